/*
 * Room row and Parcelable of one weather location. Room keeps its public fields as columns of the
 * locations table, keyed by placeId. The Parcel constructor and writeToParcel carry the same
 * fields in one fixed order, with the six switches packed into one boolean array.
 */
package com.cylara.news.data.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A weather location of the user's list and its alert settings. placeId names the special rows:
 * GPS_PLACE_ID is the device's own location, MARKET_PLACE_ID the station's (from the config's ad
 * config), TEST_PLACE_ID the debug builds' test location.
 */
@Entity(tableName = "locations")
public class LocationEntity implements Parcelable {
    public static final String GPS_PLACE_ID = "TwcLocation 1";
    public static final String MARKET_PLACE_ID = "TwcLocation 2";
    public static final String TEST_PLACE_ID = "TwcLocation 0";

    /**
     * placeId is the key, so a row with an id already stored replaces or updates that row (upsert,
     * REPLACE inserts) rather than adding a duplicate.
     */
    @PrimaryKey
    @NonNull
    public String placeId = "";
    @NonNull
    public String name = "";
    @NonNull
    public String region = "";
    @NonNull
    public String zipCode = "";
    public double latitude;
    public double longitude;
    /**
     * Lists sort by this ascending, and the row with the lowest value is the selected location.
     */
    public int sortOrder;
    public boolean isAlertsEnabled;
    public boolean hasLocationAccess;
    public boolean isLightningEnabled;
    public boolean isPrecipitationEnabled;
    public boolean isNwsAlertsEnabled;
    public boolean isDeletable;

    public LocationEntity() {
    }

    public String getDisplayName() {
        // Example: name Boston and region MA give "Boston, MA"; an empty region gives just the
        // name.
        return region.isEmpty() ? name : name + ", " + region;
    }

    public boolean isValid() {
        // Only the exact point 0.0, 0.0 counts as unset; a place with either coordinate nonzero is
        // valid.
        return latitude != 0.0 || longitude != 0.0;
    }

    /** Alerts are on for this location. */
    public boolean isActive() {
        return isAlertsEnabled;
    }

    public boolean isPrecipitation() {
        return isPrecipitationEnabled;
    }

    /** Wind alerts come with the lightning (storm) switch. */
    public boolean isWind() {
        return isLightningEnabled;
    }

    /** Temperature alerts come with the weather service alerts switch. */
    public boolean isTemperature() {
        return isNwsAlertsEnabled;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one without the other
     * shifts every later value.
     */
    protected LocationEntity(Parcel in) {
        placeId = in.readString();
        name = in.readString();
        region = in.readString();
        zipCode = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        sortOrder = in.readInt();
        // The length must equal the six written flags, and the indexes below follow the writer's
        // array order.
        boolean[] flags = new boolean[6];
        in.readBooleanArray(flags);
        isAlertsEnabled = flags[0];
        hasLocationAccess = flags[1];
        isLightningEnabled = flags[2];
        isPrecipitationEnabled = flags[3];
        isNwsAlertsEnabled = flags[4];
        isDeletable = flags[5];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(name);
        dest.writeString(region);
        dest.writeString(zipCode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(sortOrder);
        dest.writeBooleanArray(new boolean[]{isAlertsEnabled, hasLocationAccess, isLightningEnabled,
                isPrecipitationEnabled, isNwsAlertsEnabled, isDeletable});
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flag bits are set.
        return 0;
    }

    public static final Creator<LocationEntity> CREATOR = new Creator<LocationEntity>() {
        @Override
        public LocationEntity createFromParcel(Parcel in) {
            return new LocationEntity(in);
        }

        @Override
        public LocationEntity[] newArray(int size) {
            return new LocationEntity[size];
        }
    };
}
