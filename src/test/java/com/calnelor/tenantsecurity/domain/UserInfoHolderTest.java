/*
 * Checks that a user put into UserInfoHolder is seen by a child thread started afterwards and by
 * tasks run through a TtlExecutors-wrapped pool, even on a pool thread created earlier, and that
 * clearContext removes it. The AfterEach clear keeps one test's user from leaking into the next
 * test on the same thread.
 */
package com.calnelor.tenantsecurity.domain;

import com.alibaba.ttl.threadpool.TtlExecutors;
import com.calnelor.tenantsecurity.example.AuthorizedUser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class UserInfoHolderTest {

    @AfterEach
    void clear() {
        UserInfoHolder.clearContext();
    }

    @Test
    void userReachesChildThreadsAndWrappedPoolTasks() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(1);
        // The pool thread exists before any user is put, so only the wrapper can hand the user on.
        pool.submit(() -> { }).get();
        ExecutorService ttlPool = TtlExecutors.getTtlExecutorService(pool);

        AuthorizedUser first = new AuthorizedUser();
        UserInfoHolder.put(first);
        assertSame(first, UserInfoHolder.get());

        AtomicReference<IAuthorizedUser> seen = new AtomicReference<>();
        // The child thread is created after put, so it starts out with the user already set.
        Thread child = new Thread(() -> seen.set(UserInfoHolder.get()));
        child.start();
        child.join();
        assertSame(first, seen.get());
        // The reused pool thread sees first only because the wrapper hands the value over when the
        // task is submitted.
        assertSame(first, ttlPool.submit(UserInfoHolder::get).get());

        AuthorizedUser second = new AuthorizedUser();
        UserInfoHolder.put(second);
        // After put(second) the same pool thread sees the new user, so the value is taken afresh
        // for each task, not kept from the earlier one.
        assertSame(second, ttlPool.submit(UserInfoHolder::get).get());
        pool.shutdown();
    }

    @Test
    void clearContextRemovesTheUser() {
        UserInfoHolder.put(new AuthorizedUser());
        UserInfoHolder.clearContext();
        // Once cleared, available turns false and get returns null rather than throwing.
        assertFalse(UserInfoHolder.available());
        assertNull(UserInfoHolder.get());
    }

}
