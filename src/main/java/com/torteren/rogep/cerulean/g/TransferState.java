/*
 * Static fields shared by the phone switch screens; the list is mutable and every user of it sees
 * the same instance.
 */
package com.torteren.rogep.cerulean.g;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone switch's connection: the devices found, the host's name and the transfer mode
 * (1 while receiving).
 */
public final class TransferState {
    public static List<String> devices = new ArrayList<>();
    public static String hostName;
    public static int transferMode;

    private TransferState() {
    }
}
