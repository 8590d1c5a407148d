// Stand-in for the Moat viewability SDK's options (partner build com.moat.analytics.mobile.nbc),
// which no public registry serves.
package com.moat.analytics.mobile.nbc;

public class MoatOptions {
    public boolean loggingEnabled = false;
}
