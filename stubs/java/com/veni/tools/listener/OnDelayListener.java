/** Stand-in for the com.veni.tools library: callback run when a countdown ends. */
package com.veni.tools.listener;

public interface OnDelayListener {
    void doSomething();
}
