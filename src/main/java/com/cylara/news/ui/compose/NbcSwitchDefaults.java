package com.cylara.news.ui.compose;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.cylara.news.ui.theme.NbcThemeColors;

public final class NbcSwitchDefaults {
    @Composable
    public static final SwitchColors switchColors(Composer composer, int changed) {
        // Must pair with endReplaceableGroup on every path. The same key is also used for the
        // trace event.
        composer.startReplaceableGroup(-1058490455);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1058490455, changed, -1, "com.cylara.news.ui.compose.nbculSwitchDefaults (Defaults.kt:9)");
        }

        // Primary and secondary are read from the current theme on each call, so a theme change
        // yields new colors.
        SwitchColors colors = SwitchDefaults.INSTANCE.colors_SQMK_m0(NbcThemeColors.getColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getPrimary(), 0L, 0.0f, Color.Companion.getWhite_0d7_KjU(), NbcThemeColors.getColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getSecondary(), 0.0f, 0L, 0L, 0L, 0L, composer, 3072, SwitchDefaults.$stable, 998);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return colors;
    }
}
