package com;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * <p>A phone number geocoder that describes numbers with geocoding data loaded from a directory.
 *
 */
public class PhoneGeocoder {
    /** Source of the geocoding descriptions. */
    public GeocodingDataSource dataSource = null;
    public final PhoneNumberHelper metadata = PhoneNumberHelper.getInstance();

    /**
     * Creates an instance which loads geographical information from the specified directory.
     *
     */
    public PhoneGeocoder(String phoneNumberDataFileDir) {
        dataSource = new GeocodingDataSource(phoneNumberDataFileDir);
    }

    /**
     * Returns the shared PhoneGeocoder, creating it on first use.
     */
    public static PhoneGeocoder instance;
    public static synchronized PhoneGeocoder getInstance() {
        if (instance == null) {
            instance = new PhoneGeocoder("/com/google/i18n/phonenumbers/geocoding/data/");
        }
        return instance;
    }


    /**
     * Returns a text description for the given number in the given locale, e.g.
     * "United States".
     *
     * @param number the number for which we want to get a text description
     * @param locale the locale in which the description should be written
     * @return a description for the given number, or the empty string if the region the
     *     number is from is unknown, or more than one region contains a number matching this
     *     country code
     */
    public String getDescriptionForNumber(ParsedNumber number, Locale locale) {
        int cc = number.countryCode;
        int phoneNumberRegionType = metadata.getNumberType(number);
        // Numbers of type 12 get the empty description.
        if (phoneNumberRegionType == 12) {
            return "";
        }
        // Only types 1, 2 and 3 are looked up in the data source; others fall back to region
        // names.
        boolean mobileOrFixedline = (phoneNumberRegionType == 1
                || phoneNumberRegionType == 2
                || phoneNumberRegionType == 3);
        if (!mobileOrFixedline) {
            return describeByRegions(number, locale);
        }

        String langStr = locale.getLanguage();
        String scriptStr = ""; // The script is left blank.
        String regionStr = locale.getCountry();

        String prefix = "";
        if (PhoneNumberHelper.numberPrefixes.containsKey(cc)) {
            prefix = PhoneNumberHelper.numberPrefixes.get(cc);
        }
        String phoneNumberShort = metadata.getNationalNumber(number);
        String lookupNumber;
        String description;
        // A national number starting with its country's prefix is looked up without it; e.g.
        // prefix "9" and "91234" look up "1234", parsed again in that region.
        if (!prefix.equals("") && phoneNumberShort.startsWith(prefix)) {
            lookupNumber = phoneNumberShort.substring(prefix.length());

            String regionCode = metadata.getRegionCode(number.countryCode);
            ParsedNumber n;
            try {
                n = metadata.parse(lookupNumber, regionCode);
            } catch (PhoneParseException e) {
                // A remainder that does not parse falls back to the full number.
                n = number;
            }
            description = dataSource.getDescription(n, langStr, scriptStr, regionStr);
        } else {
            description = dataSource.getDescription(number, langStr, scriptStr, regionStr);
        }

        // An empty data result falls back to the region name.
        if (description.length() > 0) {
            return description;
        } else {
            return describeByRegions(number, locale);
        }
    }

    public GeocodingEntry lookupDataEntry(int countryCallingCode, Locale locale, long phoneNumber) {
        String langStr = locale.getLanguage();
        String scriptStr = ""; // The script is left blank.
        String regionStr = ""; // The region is left blank.

        if (countryCallingCode == 1) {
            // Country code 1 is keyed by 1000 plus the leading digits of the number.
            countryCallingCode = 1000;
            // Integer division keeps the leading digits; e.g. 2015550123 / 10000000 = 201, so the
            // key is 1201.
            phoneNumber /= 10000000L;
            countryCallingCode += phoneNumber;
        }

        GeocodingEntry dataEntry=  dataSource.lookup(countryCallingCode, langStr, scriptStr, regionStr);

        return dataEntry;
    }

    public final String describeByRegions(ParsedNumber number, Locale locale) {
        int countryCode = number.countryCode;
        List<String> regionCodes = metadata.regionCodesByCountryCode.get(countryCode);
        // An unknown country code becomes an empty list, which ends in "ZZ" and so the empty
        // string.
        List<String> regions = Collections.unmodifiableList(regionCodes == null? new ArrayList(0): regionCodes);

        // A single region is named without checking that the number fits it.
        if (regions.size() == 1) {
            return getRegionDisplayName(regions.get(0), locale);
        } else {
            String mainCountry = "ZZ";
            for (String region : regions) {
                RegionMetadata regionMetadata = metadata.getMetadataForRegionOrCode(countryCode, region);
                boolean isPhoneNumberRegion = false;
                if (regionMetadata != null) {
                    // Outside "001", the region's own metadata must carry the same country code.
                    boolean codeMatches = true;
                    if (!"001".equals(region)) {
                        RegionMetadata regionOnlyMetadata = metadata.getMetadataForRegion(region);
                        if (regionOnlyMetadata == null) {
                            // A region listed under the code but without its own metadata throws.
                            throw new IllegalArgumentException("Invalid region code: " + region);
                        }
                        codeMatches = countryCode == regionOnlyMetadata.countryCode;
                    }
                    isPhoneNumberRegion = codeMatches
                            && metadata.getNumberTypeFor(metadata.getNationalNumber(number), regionMetadata) != 12;
                }
                if (isPhoneNumberRegion) {
                    if (mainCountry.equals("ZZ")) {
                        mainCountry = region;
                    } else {
                        // A number that fits two regions is ambiguous, so no region is named.
                        return "";
                    }
                }
            }
            return getRegionDisplayName(mainCountry, locale);
        }
    }

    /**
     * Returns the display name of a region for the given locale.
     */
    public final String getRegionDisplayName(String regionCode, Locale locale) {
        // Null, "ZZ" and "001" have no country name and give the empty string.
        return ((regionCode == null)
                  || regionCode.equals("ZZ") || regionCode.equals("001"))
                  ? "" : new Locale("", regionCode).getDisplayCountry(locale);
    }    
}
