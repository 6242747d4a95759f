/*
 * Keeps a per-thread account id behind one shared instance, and a thread that never set an id, or
 * set it to null, reads ACCOUNT_SHARED.
 */
package kd.sdk.kingscript.config;

/**
 * 账套提供者：给出当前线程所在的账套，未设置时为共享账套
 */
public final class AccountProvider {
    public static final String ACCOUNT_SHARED = "ACCOUNT_SHARED";

    private static final AccountProvider INSTANCE = new AccountProvider();
    private static final ThreadLocal<String> accountId = new ThreadLocal<>();

    public static AccountProvider get() {
        return INSTANCE;
    }

    public String getAccountId() {
        String id = accountId.get();
        return id == null ? ACCOUNT_SHARED : id;
    }

    /**
     * 设置当前线程的账套，null恢复为共享账套
     */
    public void setAccountId(String id) {
        // A ThreadLocal value stays on its thread until it is set again, so a pooled thread keeps
        // the account across tasks unless it is reset.
        accountId.set(id);
    }
}
