/*
 * Keeps version numbers for script paths, and a two-way link between pairs of paths that count as
 * the same script. The storage is picked once at class load: the class named by a system property,
 * or else the in-memory singleton. Setting, reading and clearing a version first normalize the
 * path with ScriptPathFormat, then pick a store for it, then act on the path and, if one is
 * linked, its paired path. Setting and clearing also repeat the action under the account-prefixed
 * path unless the current account is the shared one.
 */
package kd.sdk.kingscript.lib.version;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.sdk.kingscript.config.AccountProvider;
import kd.sdk.kingscript.engine.ModuleExports;
import kd.sdk.kingscript.exception.ScriptException;
import kd.sdk.kingscript.lib.LibModule;
import kd.sdk.kingscript.lib.ScriptPathFormat;
import kd.sdk.kingscript.log.Logs;

import org.slf4j.Logger;

/**
 * 脚本版本管理器
 */
public class ScriptVersionManager {

	protected static final Logger logger = Logs.getLogger();

	/**
	 * 路径映射，路径→等价路径
	 */
	private static final Map<String, String> pathMap = new ConcurrentHashMap<>();

	/**
	 * 反路径映射，等价路径→路径
	 */
	private static final Map<String, String> reversePathMap = new ConcurrentHashMap<>();

	private static ScriptVersionStore store;

	static {
		// An unset or empty property means the in-memory store; otherwise the named class must
		// have a public no-argument constructor and implement ScriptVersionStore, or loading this
		// class fails with a ScriptException.
		String storeClassName = System.getProperty("kingscript.script.version.store");
		if (storeClassName == null || storeClassName.isEmpty()) {
			store = LocalMemoryScriptVersionStore.INSTANCE;
		} else {
			try {
				Class<?> storeClass = Class.forName(storeClassName);
				store = (ScriptVersionStore) storeClass.newInstance();
			} catch (Exception e) {
				throw new ScriptException(e);
			}
		}
	}

	/**
	 * 设置等价路径
	 * 
	 * @param path     路径
	 * @param samePath 等价路径
	 */
	public static void setSamePath(String path, String samePath, Collection<LibModule> libModules) {
		path = ScriptPathFormat.format(path, libModules);
		samePath = ScriptPathFormat.format(samePath, libModules);
		// Paths that are equal after formatting are not recorded, so no path is ever paired with
		// itself.
		if (!path.equals(samePath)) {
			pathMap.put(path, samePath);
			reversePathMap.put(samePath, path);
		}
	}

	/**
	 * 获取等价路径
	 * 
	 * @param anyPath 任意路径
	 */
	public static String getSamePath(String anyPath, Collection<LibModule> libModules) {
		anyPath = ScriptPathFormat.format(anyPath, libModules);
		// The forward map is checked first, then the reverse one, so either side of a pair finds
		// the other: after setSamePath("a", "b"), "a" gives "b" and "b" gives "a". A path with no
		// pair gives null.
		String path = pathMap.get(anyPath);
		if (path == null) {
			path = reversePathMap.get(anyPath);
		}
		return path;
	}

	/**
	 * 设置版本号
	 * 
	 * @param scriptPath 脚本路径
	 * @param version    版本号
	 */
	public static void setVersion(String scriptPath, String version, Collection<LibModule> libModules) {

		scriptPath = ScriptPathFormat.format(scriptPath, libModules);

		ScriptVersionStore versionStore = getScriptVersionStore(scriptPath, libModules);

		logger.info(String.format("ScriptVersionManager.setVersion ss type is %s",
				versionStore.getClass().getSimpleName()));

		versionStore.setVersion(scriptPath, version);

		logger.info(String.format("ScriptVersionManager.setVersion scriptPath is %s, version is %s", scriptPath,
				version));

		// The same version is written under the paired path, so a read through either path sees
		// it.
		String samePath = ScriptVersionManager.getSamePath(scriptPath, libModules);
		if (samePath != null) {

			versionStore.setVersion(samePath, version);

		}

		String accountId = AccountProvider.get().getAccountId();
		if (AccountProvider.ACCOUNT_SHARED.equals(accountId)) {
			return;
		}
		// With account "x" and path "p", this also sets "x#p". That nested call's path starts with
		// "x", so the recursion stops after one level.
		if (!scriptPath.startsWith(accountId)) {
			ScriptVersionManager.setVersion(accountId + "#" + scriptPath, version, libModules);
		}

	}

	/**
	 * 获取版本号
	 * 
	 * @param scriptPath 脚本路径
	 * @return 版本号
	 */
	public static String getVersion(String scriptPath, Collection<LibModule> libModules) {

		scriptPath = ScriptPathFormat.format(scriptPath, libModules);

		ScriptVersionStore versionStore = getScriptVersionStore(scriptPath, libModules);

		logger.info(String.format("ScriptVersionManager.getVersion ss type is %s",
				versionStore.getClass().getSimpleName()));

		String version = versionStore.getVersion(scriptPath);

		logger.info(String.format("ScriptVersionManager.getVersion scriptPath is %s, version is %s", scriptPath,
				version));

		// The paired path is read only when the formatted path itself has no version.
		if (version == null) {

			String samePath = ScriptVersionManager.getSamePath(scriptPath, libModules);
			if (samePath != null) {

				version = versionStore.getVersion(samePath);

			}

		}

		return version;
	}

	/**
	 * 清除版本号，不支持批量清除
	 * 
	 * @param scriptPath 脚本路径
	 */
	public static void clearVersion(String scriptPath, Collection<LibModule> libModules) {

		scriptPath = ScriptPathFormat.format(scriptPath, libModules);

		ScriptVersionStore versionStore = getScriptVersionStore(scriptPath, libModules);

		versionStore.clearVersion(scriptPath);

		String samePath = ScriptVersionManager.getSamePath(scriptPath, libModules);
		if (samePath != null) {

			versionStore.clearVersion(samePath);

		}

		String accountId = AccountProvider.get().getAccountId();
		if (AccountProvider.ACCOUNT_SHARED.equals(accountId)) {
			return;
		}
		if (!scriptPath.startsWith(accountId)) {
			ScriptVersionManager.clearVersion(accountId + "#" + scriptPath, libModules);
		}

	}

	private static ScriptVersionStore getScriptVersionStore(String scriptPath, Collection<LibModule> libModules) {

		// When the in-memory store is the configured one, every path uses it. Otherwise a path
		// that is a const-version module, directly or through its paired path, is kept in memory,
		// and every other path goes to the configured store.
		if (ScriptVersionManager.store == LocalMemoryScriptVersionStore.INSTANCE) {
			return ScriptVersionManager.store;
		}

		if (ModuleExports.isConstVersionModule(scriptPath)) {
			return LocalMemoryScriptVersionStore.INSTANCE;
		}

		String samePath = ScriptVersionManager.getSamePath(scriptPath, libModules);
		if (samePath != null && ModuleExports.isConstVersionModule(samePath)) {
			return LocalMemoryScriptVersionStore.INSTANCE;
		}

		return ScriptVersionManager.store;
	}

	public static void clearAllIfLocalMemoryStore() {

		// With any other configured store this does nothing, and the path pairs are kept as well.
		if (ScriptVersionManager.store == LocalMemoryScriptVersionStore.INSTANCE) {
			LocalMemoryScriptVersionStore.INSTANCE.clearAll();
			pathMap.clear();
			reversePathMap.clear();
		}

	}

}
