package com.npaw;

import android.content.Context;

import com.google.android.exoplayer2.Player;
import com.npaw.youbora.lib6.plugin.Options;

/**
 * Stand-in for the NPAW video-analytics plugin (com.npaw.NpawPlugin), which the Maven registry
 * does not serve. It holds the account's options and the player being measured; the NPAW
 * service is not reachable here, so nothing is reported anywhere.
 */
public class NpawPlugin {

    private Options options;
    private Player adapter;

    public NpawPlugin(Context context, String accountCode) {
        options = new Options();
        options.setAccountCode(accountCode);
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    /**
     * Starts measuring a player; the one measured before is let go.
     */
    public void setAdapter(Player player) {
        adapter = player;
    }

    public void removeAdapter() {
        adapter = null;
    }
}
