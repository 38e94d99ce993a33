package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel, another program: callbacks for changed system configuration; nothing
 * here calls them.
 */
public interface SystemConfigNotification {
}
