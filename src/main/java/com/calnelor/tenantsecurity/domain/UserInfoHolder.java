/*
 * Static holder for the current user context in a TransmittableThreadLocal, so child threads can
 * see it too; callers put the user, then get it or check available, and clear it when done.
 */
package com.calnelor.tenantsecurity.domain;

import com.alibaba.ttl.TransmittableThreadLocal;

/**
 * 保存当前线程（可向子线程传递）的用户上下文
 */
public class UserInfoHolder {

    private static TransmittableThreadLocal<IAuthorizedUser> contextThreadLocal = new TransmittableThreadLocal<>();


    /**
     * True only when a non-null user has been put for this thread.
     */
    public static boolean available() {
        return contextThreadLocal.get() != null;
    }

    public static void put(IAuthorizedUser userInfo) {
        contextThreadLocal.set(userInfo);
    }

    public static IAuthorizedUser get() {
        return contextThreadLocal.get();
    }

    /**
     * Removes the value so a reused thread does not carry the previous user into its next task.
     */
    public static void clearContext() {
        contextThreadLocal.remove();
    }

}
