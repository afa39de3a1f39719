package app.data;

import android.database.Cursor;

import androidx.room.p_2;
import androidx.room.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import tech.solviria.clock.android.data.model.AirplaneSplashImage;
import timeutil.CalendarUtils;

/**
 * Maps every row of the given query to an AirplaneSplashImage; both branches of the switch do the
 * same work, so kind has no effect on the result.
 */
public final class AirplaneSplashImageQuery implements Callable<List<? extends AirplaneSplashImage>> {
    public final int kind;
    public final DatabaseAccess holder;
    public final t_2 tag$inlined;

    /**
     * The query statement is owned by this callable and is released after a single call, so an
     * instance must not be called twice.
     */
    public AirplaneSplashImageQuery(DatabaseAccess databaseAccess, t_2 query, int type) {
        this.kind = type;
        this.holder = databaseAccess;
        this.tag$inlined = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<? extends AirplaneSplashImage> call() {
        // Any kind other than 0 takes the default branch, which is identical to case 0; a change
        // to one branch must be made in both.
        switch (kind) {
            case 0: {
                p_2 database = holder.allImagesDatabase;
                t_2 statement = tag$inlined;
                // Column positions are looked up by name below, so the query may select columns in
                // any order, but every one of the thirteen names must be present or the lookup
                // throws.
                Cursor cursor = com.bumptech.glide.c_2.L(database, statement, false);
                try {
                    int idIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "id");
                    int isForDayIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "isForDay");
                    int userDisplayNameIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "userdisplayname");
                    int usernameIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "username");
                    int locationIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "location");
                    int cityIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "city");
                    int countryIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "country");
                    int hexColorIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "hexColor");
                    int regularResolutionUrlIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "regularResolutionURL");
                    int fullResolutionUrlIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "fullResolutionURL");
                    int downloadLocationIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "downloadLocation");
                    int latitudeIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "longitude");
                    // The list is sized to the row count up front; an empty result yields an empty
                    // list, never null.
                    ArrayList<AirplaneSplashImage> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // isForDay is read without a null check, so a null value in that column
                        // reads as false.
                        boolean isForDay = cursor.getInt(isForDayIndex) != 0;
                        String userdisplayname = cursor.isNull(userDisplayNameIndex) ? null : cursor.getString(userDisplayNameIndex);
                        String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String hexColor = cursor.isNull(hexColorIndex) ? null : cursor.getString(hexColorIndex);
                        String regularres = cursor.isNull(regularResolutionUrlIndex) ? null : cursor.getString(regularResolutionUrlIndex);
                        String fullres = cursor.isNull(fullResolutionUrlIndex) ? null : cursor.getString(fullResolutionUrlIndex);
                        String downloadLocation = cursor.isNull(downloadLocationIndex) ? null : cursor.getString(downloadLocationIndex);
                        // Latitude and longitude stay null when the column is null rather than
                        // turning into 0.0, so a missing position can be told apart from the point
                        // at zero.
                        Double latitude = cursor.isNull(latitudeIndex) ? null : cursor.getDouble(latitudeIndex);
                        Double longitude = cursor.isNull(longitudeIndex) ? null : cursor.getDouble(longitudeIndex);
                        result.add(new AirplaneSplashImage(id, isForDay, userdisplayname, username, location, city, country, hexColor, regularres, fullres, downloadLocation, latitude, longitude));
                    }
                    return result;
                } finally {
                    // The cursor is closed and the statement released on every exit, including
                    // when a column lookup throws.
                    cursor.close();
                    statement.b();
                }
            }
            default: {
                p_2 database = holder.allImagesDatabase;
                t_2 statement = tag$inlined;
                Cursor cursor = com.bumptech.glide.c_2.L(database, statement, false);
                try {
                    int idIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "id");
                    int isForDayIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "isForDay");
                    int userDisplayNameIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "userdisplayname");
                    int usernameIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "username");
                    int locationIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "location");
                    int cityIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "city");
                    int countryIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "country");
                    int hexColorIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "hexColor");
                    int regularResolutionUrlIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "regularResolutionURL");
                    int fullResolutionUrlIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "fullResolutionURL");
                    int downloadLocationIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "downloadLocation");
                    int latitudeIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CalendarUtils.getColumnIndexOrThrow(cursor, "longitude");
                    ArrayList<AirplaneSplashImage> result = new ArrayList<>(cursor.getCount());
                    // Same row mapping as case 0: every text column and both coordinates map null
                    // to null, and isForDay maps any non-zero integer to true.
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        boolean isForDay = cursor.getInt(isForDayIndex) != 0;
                        String userdisplayname = cursor.isNull(userDisplayNameIndex) ? null : cursor.getString(userDisplayNameIndex);
                        String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String hexColor = cursor.isNull(hexColorIndex) ? null : cursor.getString(hexColorIndex);
                        String regularres = cursor.isNull(regularResolutionUrlIndex) ? null : cursor.getString(regularResolutionUrlIndex);
                        String fullres = cursor.isNull(fullResolutionUrlIndex) ? null : cursor.getString(fullResolutionUrlIndex);
                        String downloadLocation = cursor.isNull(downloadLocationIndex) ? null : cursor.getString(downloadLocationIndex);
                        Double latitude = cursor.isNull(latitudeIndex) ? null : cursor.getDouble(latitudeIndex);
                        Double longitude = cursor.isNull(longitudeIndex) ? null : cursor.getDouble(longitudeIndex);
                        result.add(new AirplaneSplashImage(id, isForDay, userdisplayname, username, location, city, country, hexColor, regularres, fullres, downloadLocation, latitude, longitude));
                    }
                    return result;
                } finally {
                    // Released in the same order as in case 0: cursor first, then the statement.
                    cursor.close();
                    statement.b();
                }
            }
        }
    }
}
