/*
 * A process-wide singleton that reads geocoder prefix files from the classpath. Each parsed
 * AreaCodeEntry is kept in the PrefixDataReader cache under its file name, so a file that loaded
 * once is not read again. Lookups are synchronized, so two callers cannot parse the same file at
 * the same time.
 */
package com;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Locale;

/**
 * Reads a calling code's geocoder prefix file in a language, e.g. 44_en.
 */
public class AreaCodeRepository {
    public static final AreaCodeRepository instance = new AreaCodeRepository();
    public final PrefixDataReader dataSource = new PrefixDataReader();

    public static AreaCodeRepository getInstance() {
        return instance;
    }

    /** Returns null when there is no file for the code in that language. */
    public synchronized AreaCodeEntry lookupDataEntry(int countryCode, Locale locale, long nationalNumber) {
        // For example, calling code 44 with an English locale gives 44_en, which is checked in the
        // cache before any file is opened.
        String name = countryCode + "_" + locale.getLanguage();
        AreaCodeEntry entry = dataSource.cache.get(name);
        if (entry != null) {
            return entry;
        }
        InputStream resource = PrefixDataReader.class.getResourceAsStream(dataSource.dataDirectory + name);
        if (resource == null) {
            return null;
        }
        ObjectInputStream stream = null;
        try {
            stream = new ObjectInputStream(resource);
            entry = new AreaCodeEntry();
            entry.readExternal(stream);
            dataSource.cache.put(name, entry);
            return entry;
        } catch (IOException e) {
            // A read failure is logged and returns null. Nothing is cached, so the next lookup
            // tries the file again.
            PrefixDataReader.logger.warning(e.toString());
            return null;
        } finally {
            PrefixDataReader.close(stream);
        }
    }
}
