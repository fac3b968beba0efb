package com.drareren;

/**
 * Build switches. An admin build turns the exit icon into the push-notification sender.
 */
public class Config {
    /**
     * Not final: code reading it sees whatever value was last assigned.
     */
    public static boolean isAdminBuild = false;
}
