/*
 * Wraps a LeaveAppListener as a Runnable. Every run calls onLeaveApp on the listener given at
 * construction.
 */
package com.ak.torch.shell;

import com.ak.torch.shell.leave.LeaveAppListener;

/**
 * Hands the SDK's leave-app callback on to the app's {@link LeaveAppListener}.
 */
final class LeaveAppRunnable implements Runnable {
    private final LeaveAppListener listener;

    LeaveAppRunnable(LeaveAppListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null listener passed to the constructor fails here, not earlier.
        listener.onLeaveApp();
    }
}
