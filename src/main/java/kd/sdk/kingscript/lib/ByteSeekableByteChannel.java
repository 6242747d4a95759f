package kd.sdk.kingscript.lib;

import java.nio.ByteBuffer;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.StandardCharsets;

import kd.sdk.kingscript.transpiler.sourcemap.SourceMap;

/**
 * 编译后脚本的只读通道，附带原始脚本与source map
 */
public final class ByteSeekableByteChannel implements SeekableByteChannel {
    private final String originalScript;
    private final String compiledScript;
    private final String sourceMapJson;
    private final byte[] bytes;
    private SourceMap sourceMap;
    private int position;
    private boolean open = true;

    public ByteSeekableByteChannel(String originalScript, String compiledScript, String sourceMapJson) {
        this.originalScript = originalScript;
        this.compiledScript = compiledScript;
        this.sourceMapJson = sourceMapJson;
        this.bytes = compiledScript.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 同一内容的新通道（位置从头开始）
     */
    public ByteSeekableByteChannel copy() {
        ByteSeekableByteChannel bc = new ByteSeekableByteChannel(originalScript, compiledScript, sourceMapJson);
        bc.sourceMap = sourceMap;
        return bc;
    }

    public String getOriginalScript() {
        return originalScript;
    }

    public String getCompiledScript() {
        return compiledScript;
    }

    /**
     * 无source map时为null
     */
    public SourceMap getSourceMap() {
        if (sourceMap == null && sourceMapJson != null) {
            sourceMap = new SourceMap(sourceMapJson);
        }
        return sourceMap;
    }

    @Override
    public int read(ByteBuffer dst) {
        if (position >= bytes.length) {
            return -1;
        }
        int n = Math.min(dst.remaining(), bytes.length - position);
        dst.put(bytes, position, n);
        position += n;
        return n;
    }

    @Override
    public int write(ByteBuffer src) {
        throw new NonWritableChannelException();
    }

    @Override
    public long position() {
        return position;
    }

    @Override
    public SeekableByteChannel position(long newPosition) {
        position = (int) Math.min(newPosition, bytes.length);
        return this;
    }

    @Override
    public long size() {
        return bytes.length;
    }

    @Override
    public SeekableByteChannel truncate(long size) {
        throw new NonWritableChannelException();
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void close() {
        open = false;
    }
}
