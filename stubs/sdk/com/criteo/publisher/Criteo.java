// Stand-in for the Criteo publisher SDK (com.criteo.publisher), which Maven Central does not serve.
// Only what the app calls: the builder that registers the ad units at start-up. No bids are ever
// made, so every Criteo ad slot stays empty ("no fill").
package com.criteo.publisher;

import android.app.Application;
import com.criteo.publisher.model.AdUnit;
import java.util.ArrayList;
import java.util.List;

public final class Criteo {
    private final List<AdUnit> adUnits;

    private Criteo(List<AdUnit> adUnits) {
        this.adUnits = adUnits;
    }

    public static final class Builder {
        private final Application application;
        private final String publisherId;
        private final List<AdUnit> adUnits = new ArrayList<>();

        public Builder(Application application, String publisherId) {
            this.application = application;
            this.publisherId = publisherId;
        }

        public Builder debugLogsEnabled(boolean enabled) {
            return this;
        }

        public Builder adUnits(List<? extends AdUnit> units) {
            adUnits.addAll(units);
            return this;
        }

        public Criteo init() throws CriteoInitException {
            if (application == null || publisherId == null || publisherId.isEmpty()) {
                throw new CriteoInitException("Criteo needs an application and a publisher id");
            }
            return new Criteo(new ArrayList<>(adUnits));
        }
    }
}
