/*
 * Handles a thread's uncaught exception by printing its stack trace to standard error.
 */
package com.solratec.ecommerce;

class ThreadHandeling implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
    }

}
