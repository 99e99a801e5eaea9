/*
 * One-method callback that LeaveAppRunnable calls each time it runs.
 */
package com.ak.torch.shell.leave;

public interface LeaveAppListener {
    void onLeaveApp();
}
