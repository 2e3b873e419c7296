/*
 * Wraps the app's SQLite database "Datas.db". On construction, if the file is missing, a bundled
 * asset copy is written into the app's databases folder. The helper then serves lookups for
 * blocked numbers, ISD languages, country and city coordinates, and inserts block records.
 * Coordinates are kept as "lat,lng" text and turned into LatLng by parseLatLng. Schema version 2
 * adds the CityInfo and IsdLanguage tables and three coordinate columns on IsdCode; onUpgrade from
 * version 1 builds these and fills them from a decoded asset inside transactions.
 */
package com;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set on each construction to the app data directory plus "/databases/"; the trailing slash
     * lets the file name be appended directly.
     */
    public static String databasePath = "";
    public Context context;
    /**
     * Created on the first getInstance call; later calls return it whatever context they pass.
     */
    public static DatabaseHelper instance;

    /**
     * The method is synchronized on the class, so concurrent first calls still build only one
     * helper.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                instance = new DatabaseHelper(context);
            }
        }
        return instance;
    }

    public DatabaseHelper(Context context) {
        // With version 2 here, a stored database at version 1 gets onUpgrade(db, 1, 2) the first
        // time getReadableDatabase opens it.
        super(context, "Datas.db", null, 2);
        this.context = context;
        StringBuilder sb = new StringBuilder();
        sb.append(context.getApplicationInfo().dataDir);
        sb.append("/databases/");
        databasePath = sb.toString();

        File file = new File(databasePath + "Datas.db");
        // The asset is copied only when no file exists yet, so an existing file, including an
        // older version, is kept and left to onUpgrade.
        if (!file.exists()) {
            File dir = new File(databasePath);
            // mkdir makes only the databases folder and its result is not checked; a missing
            // folder shows up as an IOException when the output stream opens.
            dir.mkdir();

            try (InputStream myInput = this.context.getAssets().open("Datas.db");
                 FileOutputStream myOutput = new FileOutputStream(file)) {

                // Copy the database into the destination
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which the > 0 test also stops on; data moves
                // 1024 bytes at a time.
                while ((length = myInput.read(buffer))>0){
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
            }
            catch (IOException e) {
                // A partial copy is removed and the failure raised, so the next start copies again
                // instead of keeping an empty database.
                file.delete();
                throw new RuntimeException(e);
            }
        }
        // The returned handle is closed at once.
        SQLiteDatabase.openOrCreateDatabase(file, null).close();
    }

    /**
     * Parses "lat,lng" text, e.g. "12.5,-7.25" gives LatLng(12.5, -7.25); null or empty input
     * gives null. Text without a comma throws ArrayIndexOutOfBoundsException and a non-numeric
     * part throws NumberFormatException.
     */
    public static LatLng parseLatLng(String latLngString) {
        if (latLngString == null || TextUtils.isEmpty(latLngString)) {
            return null;
        }

        String[] arr = latLngString.split(",");

        double latitude = Double.valueOf(arr[0]);
        double longitude = Double.valueOf(arr[1]);

        return new LatLng(latitude, longitude);
    }

    /**
     * True when at least one BlockNumber row has exactly this number text; the cursor is closed
     * before the result is returned.
     */
    public boolean hasBlockedNumber(String number) {
        SQLiteDatabase db = getReadableDatabase();

        String sql = "select * from BlockNumber where number = ?;";
        Cursor cursor = db.rawQuery(sql, new String[] {String.valueOf(number)});

        boolean result = cursor.moveToFirst();

        cursor.close();

        return result;
    }

    /**
     * The language column holds a comma-separated list; only the first row for the ISD code is
     * checked, and matching is exact and case-sensitive, so "en" does not match " en" or "EN".
     */
    public boolean hasLanguageForIsd(int isdCode, String language) {
        SQLiteDatabase db = getReadableDatabase();

        String sql = "select * from IsdLanguage where isd_code ='" + isdCode + "';";
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(sql, null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String lang = cursor.getString(cursor.getColumnIndex("language"));
                String[] languages = lang.split(",");
                for (String s : languages) {
                    if (s.equals(language)) {
                        return true;
                    }
                }
            }

            return false;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns {center, northeast, southwest} from the first IsdCode row of the code; an entry is
     * null when its text is null or empty, and all three are null when the query fails or finds no
     * row.
     */
    public LatLng[] getIsdLatLngs(int isdCode) {
        String sql = "select * from IsdCode where isd_code='" + isdCode + "'";

        Cursor cursor = null;

        LatLng centerLatLng = null;
        LatLng neLatLng = null;
        LatLng swLatLng = null;

        String centerLatLngStr = null;
        String neLatLngStr = null;
        String swLatLngStr = null;

        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                centerLatLngStr = cursor.getString(cursor.getColumnIndex("lat_lng"));
                // If reading the two bound columns throws, this inner catch keeps the center value
                // and leaves both bounds null.
                try {
                    neLatLngStr = cursor.getString(cursor.getColumnIndex("ne_lat_lng"));
                    swLatLngStr = cursor.getString(cursor.getColumnIndex("sw_lat_lng"));
                }
                catch (Exception e) {
                }
            }
        }
        catch (Exception e) {
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Parsing runs after the cursor is closed and outside the try, so a malformed stored value
        // throws to the caller.
        centerLatLng = parseLatLng(centerLatLngStr);
        neLatLng = parseLatLng(neLatLngStr);
        swLatLng = parseLatLng(swLatLngStr);

        return  new LatLng[] {centerLatLng, neLatLng, swLatLng};
    }

    /**
     * Appends one BlockLog row; a null argument is stored as the text "null".
     */
    public void insertBlockLog(String name, String number, String callTime) {
        String sql = "insert into BlockLog(name, number, call_time) values(?, ?, ?);";

        SQLiteDatabase db = getReadableDatabase();
        db.execSQL(sql, new Object[] {String.valueOf(name), String.valueOf(number), String.valueOf(callTime)});
    }

    /**
     * Appends a BlockNumber row without checking for an existing one, so the same number can be
     * stored more than once; hasBlockedNumber lets callers check first.
     */
    public void insertBlockNumber(String name, String number, String blockTime) {
        String sql = "insert into BlockNumber(name, number, block_time) values(?, ?, ?);";

        SQLiteDatabase db = getReadableDatabase();
        db.execSQL(sql, new Object[] {String.valueOf(name), String.valueOf(number), String.valueOf(blockTime)});
    }

    public LatLng getCityLatLng(String cityName, int isdCode) {
        // Apostrophes become commas before the name goes into the query text, so "O'Hare" is
        // looked up as "O,Hare".
        cityName = cityName.replace("'", ",");

        boolean hasCity = false;

        String cityIsdCodeStr = Integer.toString(isdCode);
        String sql = "select * from CityInfo where isd_code ='" + cityIsdCodeStr + "' and city_name ='" + cityName + "';";

        Cursor cursor = null;

        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            // This first query only tests whether a matching row exists; any error is swallowed
            // and treated as no city.
            if (cursor.moveToFirst() && cursor.getCount() >= 1) {
                hasCity = true;
            }
        }
        catch (Exception e) {
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // When a row exists the same query runs again to read lat_lng; any failure there, such as
        // a null value or text without a comma, returns null.
        if (hasCity) {
            String isdCodeStr = Integer.toString(isdCode);
            String query = "select * from CityInfo where isd_code ='" + isdCodeStr + "' and city_name ='" + cityName + "';";
            LatLng latLng = null;

            try {
                cursor = getReadableDatabase().rawQuery(query, null);
                if (cursor.moveToFirst() && cursor.getCount() >= 1) {
                    String latLngStr = cursor.getString(cursor.getColumnIndex("lat_lng"));

                    String[] latLngStrs = latLngStr.split(",");
                    double lat = Double.valueOf(latLngStrs[0]);
                    double lng = Double.valueOf(latLngStrs[1]);

                    latLng = new LatLng(lat, lng);
                }
            }
            catch (Exception e) {
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return latLng;
        }
        return null;
    }

    /**
     * Returns an open cursor over the BlockNumber rows for the number; the caller must close it.
     */
    public Cursor queryBlockNumber(String number) {
        SQLiteDatabase db = getReadableDatabase();

        String sql = "select * from BlockNumber where number = ?;";
        return db.rawQuery(sql, new String[] {String.valueOf(number)});
    }

    /**
     * Returns an open cursor over IsdCode rows whose country_short equals the argument; the caller
     * must close it.
     */
    public Cursor queryIsdCodeByCountry(String country) {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select * from IsdCode where country_short = ?;";

        return db.rawQuery(sql, new String[] {String.valueOf(country)});
    }

    /**
     * Nothing is created here; the tables come from the asset file copied in the constructor.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Only an upgrade from version 1 does work: the "data2" asset is read as UTF-8, decoded with
     * DensityUtils and the "locator" key, and must split into exactly four '@' parts, of which the
     * first three fill CityInfo, IsdLanguage and IsdCode. An unreadable asset or any other part
     * count returns before the schema is touched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase _db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            String content = null;
            try
            {
                InputStream is = context.getAssets().open("data2");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                try {
                    while ((length = is.read(buffer)) != -1) {
                        baos.write(buffer, 0, length);
                    }
                    content = baos.toString("UTF-8");
                }
                catch (IOException e) {
                }
                finally {
                    try {
                        baos.close();
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
            catch (Exception e)
            {
                // A failed open gives empty content, which the check below turns into an early
                // return, as does a read error that leaves content null.
                content = "";
            }

            // The decoded asset holds four '@'-separated table dumps
            String[] dbStrs = null;
            if (content != null && content.length() != 0) {
                String[] decoded = DensityUtils.decode(content, DensityUtils.toKey("locator")).split("@");
                if (decoded.length == 4) {
                    dbStrs = decoded;
                }
            }
            if (dbStrs == null) {
                return;
            }

            // The schema statements share one try; if one fails, for example because a table
            // already exists, the later ones here are skipped but the data loading below still
            // runs.
            try {
                String createCityInfoTableSql = "create table CityInfo(isd_code TEXT, country_short TEXT, city_name TEXT, lat_lng TEXT);";
                String createIsdLanguageTableSql = "create table IsdLanguage(isd_code TEXT, language TEXT);";

                String addIsdCodeTableLatLngColumnSql = "alter table IsdCode add lat_lng TEXT;";
                String addIsdCodeTableNeLatLngColumnSql = "alter table IsdCode add ne_lat_lng TEXT;";
                String addIsdCodeTableSwLatLngColumnSql = "alter table IsdCode add sw_lat_lng TEXT;";

                _db.execSQL(createCityInfoTableSql);
                _db.execSQL(createIsdLanguageTableSql);

                _db.execSQL(addIsdCodeTableLatLngColumnSql);
                _db.execSQL(addIsdCodeTableNeLatLngColumnSql);
                _db.execSQL(addIsdCodeTableSwLatLngColumnSql);
            }
            catch (Exception e) {
            }

            String cityInfoTableData = dbStrs[0];
            String isdLanguageTableData = dbStrs[1];
            String isdCodeTableData = dbStrs[2];

            try {
                // Records are separated by ';', and the whole list is checked before the
                // transaction starts.
                String[] cityInfos = cityInfoTableData.split(";");
                for (String cityInfo : cityInfos) {
                    if (cityInfo.split("#").length < 4) {
                        cityInfos = new String[0];
                        break;
                    }
                }
                String insertSql = "insert into CityInfo(isd_code, country_short, city_name, lat_lng) values(?,?,?,?)";
                SQLiteStatement statement = _db.compileStatement(insertSql);
                _db.beginTransaction();
                // A failed insert leaves the transaction unmarked, so it is rolled back
                boolean inserted = true;
                for (String cityInfo : cityInfos) {
                    // Each record is "isd#country#city#lat,lng". A record with fewer fields
                    // means none of this table's records are inserted.
                    String[] infos = cityInfo.split("#");
                    // Only the ISD code is trimmed, dropping whitespace left around the ';'
                    // separator.
                    String isdCode = infos[0].trim();
                    String countryShort = infos[1];
                    String cityName = infos[2];
                    String latLngStr = infos[3];

                    statement.bindString(1, isdCode);
                    statement.bindString(2, countryShort);
                    statement.bindString(3, cityName);
                    statement.bindString(4, latLngStr);

                    // executeInsert returns the new row id, or -1 when no row was inserted.
                    if (statement.executeInsert() < 0) {
                        inserted = false;
                        break;
                    }
                }
                if (inserted) {
                    _db.setTransactionSuccessful();
                }
            }
            catch (Exception e) {
            }
            finally {
                // endTransaction commits only if setTransactionSuccessful ran; an exception skips
                // that call, so every row inserted in this block is undone.
                _db.endTransaction();
            }

            try {
                // IsdLanguage records are "isd#languages" with no field-count check, so a record
                // without '#' throws on infos[1] and the caught exception rolls this table back.
                String[] isdLanguages = isdLanguageTableData.split(";");
                String insertSql = "insert into IsdLanguage(isd_code, language) values(?,?)";
                SQLiteStatement statement = _db.compileStatement(insertSql);
                _db.beginTransaction();
                boolean inserted = true;
                for (String isdLanguage : isdLanguages) {
                    String[] infos = isdLanguage.split("#");
                    String isdCode = infos[0].trim();
                    String language = infos[1];

                    statement.bindString(1, isdCode);
                    statement.bindString(2, language);

                    if (statement.executeInsert() < 0) {
                        inserted = false;
                        break;
                    }
                }
                if (inserted) {
                    _db.setTransactionSuccessful();
                }
            }
            catch (Exception e) {
            }
            finally {
                _db.endTransaction();
            }

            try {
                // IsdCode records are "country#lat,lng", optionally followed by "#ne#sw"; with
                // fewer than four fields both bounds are stored as empty text, which parseLatLng
                // later reads as null.
                String[] isdStrs = isdCodeTableData.split(";");
                String updateSql = "update IsdCode set lat_lng = ?, ne_lat_lng = ?, sw_lat_lng = ? where country_short = ?";
                SQLiteStatement statement = _db.compileStatement(updateSql);
                _db.beginTransaction();
                for (String isdStr : isdStrs) {
                    String[] isdInfo = isdStr.split("#");
                    String countryShort = isdInfo[0].trim();
                    String latLng = isdInfo[1];

                    String neLatLng = "";
                    String swLatLng = "";

                    if (isdInfo.length >= 4) {
                        neLatLng = isdInfo[2];
                        swLatLng = isdInfo[3];
                    }

                    statement.bindString(1, latLng);
                    statement.bindString(2, neLatLng);
                    statement.bindString(3, swLatLng);
                    statement.bindString(4, countryShort);

                    // Updates each IsdCode row with this country_short; a country with no row
                    // changes nothing, and only an exception rolls the block back.
                    statement.execute();
                }
                _db.setTransactionSuccessful();
            }
            catch (Exception e) {
            }
            finally {
                _db.endTransaction();
            }
        }
    }
}
