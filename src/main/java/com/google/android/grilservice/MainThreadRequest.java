/*
 * Mutable holder for a request argument, its result and a completion flag.
 */
package com.google.android.grilservice;

final class MainThreadRequest {
    public boolean isRequestCompleted;
    public Object argument;
    public Object result;

    MainThreadRequest(Object argument) {
        this.argument = argument;
    }
}
