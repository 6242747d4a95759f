/*
 * Resolves script resources from up to three sources in priority order: in-memory library modules,
 * a file store of precompiled packages, and the wrapped store. The file store is created only when
 * the wrapped store reports it is not a file store, which sets mixed mode. setLibFileSystem passes
 * the file system to the file stores and collects the in-memory modules; until it is called,
 * lookups skip the first source. exists and load follow the same order, and loads of package.json
 * are memoised in the global store file cache.
 */
package kd.sdk.kingscript.lib.store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kd.sdk.kingscript.engine.GlobalCache;
import kd.sdk.kingscript.lib.LibFileSystem;
import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.LibModuleOfMemory;
import kd.sdk.kingscript.lib.ScriptInfo;
import kd.sdk.kingscript.log.Logs;
import kd.sdk.kingscript.util.Tuple;

import org.slf4j.Logger;

/**
 * 混合模块存储，优先分发预编译包，如无预编译包则分发原始模块
 *
 */
public final class ScriptMixedStore implements ScriptStore {

    /**
     * 混合包装
     * 
     * @param store - 原始存储
     * @return 混合模块存储
     */
    public static ScriptMixedStore wrap(ScriptStore store) {
        return new ScriptMixedStore(store);
    }

    private static final Logger logger = Logs.getLogger();

    private final ScriptStore store;
    private final boolean mixed;
    /**
     * Set only in mixed mode and null otherwise, which toString allows for.
     */
    private ScriptFileStore fileStore; // 用于读取预编译包
    private String fileStoreSimpleName;
    private final String storeStoreSimpleName;

    /**
     * Rebuilt on every setLibFileSystem call from the file system's LibModuleOfMemory entries.
     */
    private List<LibModuleOfMemory> moduleOfMemoryList = new ArrayList<>();


    private ScriptMixedStore(ScriptStore store) {
        this.store = store;
        this.storeStoreSimpleName = store.getClass().getSimpleName();
        // mixed is true only when the wrapped store is not a file store, and only then is a
        // separate ScriptFileStore created.
        this.mixed = !store.isFileStore();
        if (this.mixed) {
            this.fileStore = new ScriptFileStore();
            this.fileStoreSimpleName = fileStore.getClass().getSimpleName();
        }
    }

    public void setLibFileSystem(LibFileSystem libFileSystem) {

        if (mixed) {
            fileStore.setLibFileSystem(libFileSystem);
        }

        // When the wrapped store is itself a ScriptFileStore, it receives the file system as well.
        if (store instanceof ScriptFileStore) {
            ((ScriptFileStore) store).setLibFileSystem(libFileSystem);
        }

        // Clearing first makes a repeated call replace the in-memory modules rather than append to
        // them.
        moduleOfMemoryList.clear();
        for (LibModule libModule : libFileSystem.getLibModules().values()) {
            if (libModule instanceof LibModuleOfMemory) {
                moduleOfMemoryList.add((LibModuleOfMemory) libModule);
            }
        }
    }

    @Override
    public boolean isFileStore() {
        return store.isFileStore();
    }

    @Override
    public boolean exists(String path) {
        // Because && binds tighter than ||, the file store is asked only in mixed mode and the
        // wrapped store is the fallback.
        return mixed && fileStore.exists(path) || store.exists(path);
    }


    /**
     * 判断对应的一组路径是否存在，并返回存在的路径号
     *
     * @param paths 待检查路径
     * @return -1表示均不存在，否则返回存在的路径在 paths 中的序号
     */
    @Override
    public int exists(String... paths) {
        // The hit-source flag from getExists is dropped here; only the index is returned.
        return getExists(paths).getKey();
    }


    /**
     * 1、从预编译库中预编译包
     * <p>
     * 2、从原始存储
     *
     * @param paths reqPaths
     * @return 路径号及是否由预编译包命中
     */
    private Tuple<Integer, Boolean> getExists(String... paths) {
        // Returns the index of the matched path plus a flag. The flag is true when the hit came
        // from an in-memory module or the file store, and false when it came from the wrapped
        // store or nothing matched.
        int p = -1;

        // 1、优先读取预编译包
        if (!this.moduleOfMemoryList.isEmpty()) {

            for (LibModuleOfMemory lib : this.moduleOfMemoryList) {
                // The first in-memory module with any match wins with its own matched index, and
                // later modules are not asked.
                Tuple<Integer, String> tp = lib.tryLookupPaths(paths);
                if (tp != null) {
                    return new Tuple<>(tp.getKey(), true);
                }
            }
        }

        // 2、原始包
        if (mixed) {
            p = fileStore.exists(paths);
        }

        boolean constVersion;
        // -1 means the file store was skipped or found nothing, so the wrapped store decides; a -1
        // from it is passed on as not found.
        if (p == -1) { // fallback
            p = store.exists(paths);
            constVersion = false;
        } else {
            constVersion = true;
        }

        return new Tuple<>(p, constVersion);
    }

    /**
     * 装载资源，package.json 的结果缓存在全局缓存中
     */
    @Override
    public ScriptInfo load(String path) {

        // Only paths ending in package.json are cached, keyed by the full path. A null result is
        // not cached, so a missing package.json is looked up again on every call.
        if (path.endsWith("package.json")) {

            Map<String, ScriptInfo> cache = GlobalCache.get().getStoreFileCache();

            ScriptInfo si = cache.get(path);

            if (si == null) {
                si = doLoad(path);
                if (si != null) {
                    cache.put(path, si);
                }
            }
            return si;
        }

        return doLoad(path);
    }


    /**
     * 装载如 * /pkg/version/pkg_index.tgz，如果库中存在，返回资源；否则返回原始tgz包
     *
     * @param path
     * @return 加载或者未找到返回null
     */
    private ScriptInfo doLoad(String path) {


        // Follows the same source order as getExists and returns the first non-null result.
        ScriptInfo si = null;

        // 1、优先读取库中预编译包
        if (!moduleOfMemoryList.isEmpty()) {
            for (LibModuleOfMemory lib : moduleOfMemoryList) {

                si = lib.load(path);

                if (si != null) {
                    if (logger.isInfoEnabled()) {
                        logger.info("#load by LibModuleOfMemory " + path);
                    }

                    return si;
                }
            }
        }

        // 2、文件库中预编译包
        if (mixed) {
            // Any exception from the file store is swallowed and treated as a miss, so loading
            // falls through to the wrapped store.
            try {
                if (logger.isInfoEnabled()) {
                    logger.info("#load by " + this.fileStoreSimpleName + ' ' + path);
                }
                si = fileStore.load(path);
                if (si != null) {
                    return si;
                }
            } catch (Exception e) {
                // NOOP 可能不存在预编译资源，下面fallback到原始资源
            }
        }

        // 3、原始存储中的资源
        if (logger.isInfoEnabled()) {
            logger.info("#load by " + storeStoreSimpleName + ' ' + path);
        }

        // This is the final fallback, and its result, null included, is returned unchanged.
        return store.load(path);
    }

    @Override
    public Map<String, List<String>> listModuleTypes(String... modules) {
        // TreeMap keeps keys sorted. The wrapped store's entries are added last, so on a shared
        // key they replace the file store's list.
        Map<String, List<String>> ret = new TreeMap<String, List<String>>();
        if (mixed) {
            ret.putAll(fileStore.listModuleTypes(modules));
        }
        // A failure in the wrapped store is logged as a warning and the file store's results are
        // still returned; a failure in the file store propagates.
        try {
            ret.putAll(store.listModuleTypes(modules));
        } catch (Exception e) {
            logger.warn("listModuleTypes: " + e.getMessage());
        }
        return ret;
    }

    @Override
    public String toString() {
        return "{mixed=" + mixed + ", store=" + (store == null ? "" : store.getClass().getSimpleName())
                + ", fileStore=" + (fileStore == null ? "" : fileStore.getClass().getSimpleName()) + '}';
    }

}
