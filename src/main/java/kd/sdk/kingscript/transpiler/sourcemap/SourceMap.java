/*
 * Decodes the mappings of a source map v3 once, at construction, into per-line segment lists, then
 * maps generated positions back to original ones. parseMappings keeps running totals because each
 * VLQ field is relative to the previous segment. getSourceLocation picks the nearest segment at or
 * before the column and falls back to earlier lines.
 */
package kd.sdk.kingscript.transpiler.sourcemap;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

/**
 * Source map v3 解析器：<br/>
 * 将编译后JavaScript中的位置映射回原始脚本（如TypeScript）中的位置；<br/>
 * 对外的行号、列号均从1开始，内部按source map规范从0开始。
 */
public class SourceMap {

    /**
     * A character's index in this string is its 6-bit digit value.
     */
    private static final String BASE64_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /**
     * 按生成行保存的映射段，每段为 {生成列, 源文件索引, 源行, 源列}，均从0开始
     */
    private final List<List<int[]>> lines = new ArrayList<>();

    public SourceMap(String json) {
        JSONObject map = JSONObject.parseObject(json);
        // JSON without mappings leaves lines empty, so every lookup returns null.
        String mappings = map == null ? null : map.getString("mappings");
        if (mappings != null) {
            parseMappings(mappings);
        }
    }

    /**
     * 查找生成位置对应的原始位置：取该行生成列不大于给定列的最后一段；
     * 若给定列之前没有映射段则取该行第一段；若该行无映射则向前查找上一有映射行的最后一段。
     *
     * @param generated 编译后脚本中的位置（行、列从1开始）
     * @return 原始脚本中的位置（行、列从1开始），无任何映射时返回null
     */
    public Location getSourceLocation(Location generated) {
        if (generated == null || generated.getLineNumber() < 1) return null;
        // A line past the end clamps to the last parsed line, which forces the backward search
        // below. With no parsed lines this is -1, and the loop never runs.
        int lineIndex = Math.min(generated.getLineNumber(), lines.size()) - 1;
        // A column of 0 or below is treated as the first column.
        int column = Math.max(generated.getColumnNumber() - 1, 0);

        // 出错行本身
        if (lineIndex == generated.getLineNumber() - 1 && !lines.get(lineIndex).isEmpty()) {
            int[] best = null;
            int[] first = null;
            for (int[] segment : lines.get(lineIndex)) {
                if (first == null || segment[0] < first[0]) first = segment;
                // Example: with segments at columns 0, 4 and 10, column 7 (index 6) picks the
                // segment at 4. If the line's segments start at 4, column 1 falls back to that
                // first segment.
                if (segment[0] <= column && (best == null || segment[0] >= best[0])) best = segment;
            }
            return toLocation(best != null ? best : first);
        }
        // 向前查找最近一个有映射的行，取其最后一段
        for (int i = lineIndex; i >= 0; i--) {
            int[] last = null;
            for (int[] segment : lines.get(i)) {
                // Using >= keeps the later of segments with equal columns, matching the in-line
                // choice above.
                if (last == null || segment[0] >= last[0]) last = segment;
            }
            if (last != null) return toLocation(last);
        }
        return null;
    }

    private static Location toLocation(int[] segment) {
        return new Location(segment[2] + 1, segment[3] + 1);
    }

    /**
     * 解析mappings：';'分隔生成行，','分隔段，每段为Base64 VLQ编码的相对值
     */
    private void parseMappings(String mappings) {
        // Source index, line and column keep accumulating across ';', while the generated column
        // resets on each new line.
        int sourceIndex = 0, sourceLine = 0, sourceColumn = 0;
        List<int[]> line = new ArrayList<>();
        lines.add(line);
        int generatedColumn = 0;
        int pos = 0;
        int length = mappings.length();
        // 第5个字段（names索引）不参与位置映射，忽略
        int[] fields = new int[4];
        while (pos < length) {
            char c = mappings.charAt(pos);
            if (c == ';') {
                // 新的生成行，生成列重新从0累加
                line = new ArrayList<>();
                lines.add(line);
                generatedColumn = 0;
                pos++;
                continue;
            }
            if (c == ',') {
                pos++;
                continue;
            }
            // 解码一个段的所有字段
            int count = 0;
            while (pos < length && mappings.charAt(pos) != ',' && mappings.charAt(pos) != ';') {
                int value = 0;
                int shift = 0;
                int digit;
                do {
                    digit = BASE64_CHARS.indexOf(mappings.charAt(pos++));
                    if (digit < 0) throw new IllegalArgumentException("Invalid source map mappings at " + (pos - 1));
                    // Each digit adds 5 bits, lowest group first, and bit 32 marks a continuation.
                    // Example: 'gB' is 32 then 1, giving value 32, decoded 16; 'D' is 3, decoded
                    // -1.
                    value += (digit & 31) << shift;
                    shift += 5;
                } while ((digit & 32) != 0 && pos < length);
                // 最低位为符号位
                int decoded = (value & 1) == 1 ? -(value >>> 1) : (value >>> 1);
                // Fields past the fourth are still decoded to advance pos, but dropped.
                if (count < fields.length) fields[count] = decoded;
                count++;
            }
            // fields is reused across segments, so only its first count entries belong to this
            // segment.
            generatedColumn += fields[0];
            // 仅1个字段的段没有对应的原始位置
            if (count >= 4) {
                sourceIndex += fields[1];
                sourceLine += fields[2];
                sourceColumn += fields[3];
                line.add(new int[]{generatedColumn, sourceIndex, sourceLine, sourceColumn});
            }
        }
    }

    /**
     * 脚本中的位置，行、列均从1开始
     */
    public static class Location {
        private final int line;
        private final int column;

        public Location(int line, int column) {
            this.line = line;
            this.column = column;
        }

        public int getLineNumber() {
            return line;
        }

        public int getColumnNumber() {
            return column;
        }

        @Override
        public String toString() {
            return line + ":" + column;
        }
    }
}
