package com.cylara.news.ui.compose;

import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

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
        // yields new colors. The colours are built in Kotlin (Defaults.kt): Compose's colour and
        // SwitchDefaults calls have no Java-callable names.
        SwitchColors colors = DefaultsKt.switchColors(composer, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return colors;
    }
}
