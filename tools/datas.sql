-- Source of src/main/assets/Datas.db (DatabaseHelper copies it on first use). Rebuild with tools/datas-db.sh.
-- lat_lng, ne_lat_lng, sw_lat_lng are "lat,lng". city_name is libphonenumber's English geocoder text with ' as ,.
-- For a shared code the main country comes first (getIsdLatLngs and hasLanguageForIsd read the first row).
PRAGMA user_version = 2;

CREATE TABLE IsdCode (isd_code INTEGER, country_short TEXT, country_full TEXT, has_en_city INTEGER,
                      lat_lng TEXT, ne_lat_lng TEXT, sw_lat_lng TEXT);
CREATE TABLE CityInfo (isd_code INTEGER, country_short TEXT, city_name TEXT, lat_lng TEXT);
CREATE TABLE IsdLanguage (isd_code INTEGER, language TEXT);
CREATE TABLE BlockNumber (name TEXT, number TEXT, block_time TEXT);
CREATE TABLE BlockLog (name TEXT, number TEXT, call_time TEXT);

INSERT INTO IsdCode VALUES
 (1,  'US', 'USA',            1, '39.83,-98.58',  '49.38,-66.95',  '24.52,-124.77'),
 (1,  'CA', 'Canada',         1, '56.13,-106.35', '83.11,-52.62',  '41.68,-141.00'),
 (7,  'RU', 'Russia',         1, '61.52,105.32',  '81.86,180.00',  '41.19,19.64'),
 (7,  'KZ', 'Kazakhstan',     1, '48.02,66.92',   '55.44,87.36',   '40.57,46.49'),
 (33, 'FR', 'France',         0, '46.23,2.21',    '51.09,9.56',    '41.33,-5.14'),
 (34, 'ES', 'Spain',          1, '40.46,-3.75',   '43.79,4.33',    '36.00,-9.30'),
 (39, 'IT', 'Italy',          1, '41.87,12.57',   '47.09,18.52',   '35.49,6.63'),
 (44, 'GB', 'United Kingdom', 1, '55.38,-3.44',   '60.86,1.76',    '49.96,-8.65'),
 (49, 'DE', 'Germany',        1, '51.17,10.45',   '55.06,15.04',   '47.27,5.87'),
 (52, 'MX', 'Mexico',         1, '23.63,-102.55', '32.72,-86.71',  '14.53,-118.37'),
 (55, 'BR', 'Brazil',         1, '-14.24,-51.93', '5.27,-34.79',   '-33.75,-73.99'),
 (61, 'AU', 'Australia',      1, '-25.27,133.78', '-10.06,153.64', '-43.64,113.16'),
 (62, 'ID', 'Indonesia',      1, '-0.79,113.92',  '5.90,141.02',   '-11.01,95.01'),
 (81, 'JP', 'Japan',          1, '36.20,138.25',  '45.52,145.82',  '24.25,122.93'),
 (86, 'CN', 'China',          1, '35.86,104.20',  '53.56,134.77',  '18.16,73.50'),
 (91, 'IN', 'India',          1, '20.59,78.96',   '35.50,97.40',   '6.75,68.16');

INSERT INTO CityInfo VALUES
 (1,  'US', 'New York, NY',          '40.71,-74.01'),
 (1,  'US', 'Chicago, IL',           '41.88,-87.63'),
 (1,  'US', 'San Francisco, CA',     '37.77,-122.42'),
 (1,  'US', 'California',            '36.78,-119.42'),
 (1,  'US', 'Texas',                 '31.97,-99.90'),
 (1,  'US', 'Washington State',      '47.75,-120.74'),
 (1,  'CA', 'Ontario',               '51.25,-85.32'),
 (1,  'CA', 'British Columbia',      '53.73,-127.65'),
 (1,  'CA', 'Alberta',               '53.93,-116.58'),
 (7,  'RU', 'Moscow',                '55.76,37.62'),
 (7,  'RU', 'St Petersburg',         '59.93,30.34'),
 (7,  'KZ', 'Astana',                '51.17,71.45'),
 (34, 'ES', 'Madrid',                '40.42,-3.70'),
 (39, 'IT', 'Rome',                  '41.90,12.50'),
 (44, 'GB', 'London',                '51.51,-0.13'),
 (44, 'GB', 'Manchester',            '53.48,-2.24'),
 (44, 'GB', 'Edinburgh',             '55.95,-3.19'),
 (49, 'DE', 'Berlin',                '52.52,13.40'),
 (49, 'DE', 'Munich',                '48.14,11.58'),
 (49, 'DE', 'Hamburg',               '53.55,9.99'),
 (52, 'MX', 'Mexico City, FD',       '19.43,-99.13'),
 (55, 'BR', 'São Paulo',             '-23.55,-46.63'),
 (55, 'BR', 'São Paulo - SP',        '-23.55,-46.63'),
 (55, 'BR', 'Rio de Janeiro - RJ',   '-22.91,-43.17'),
 (61, 'AU', 'Sydney',                '-33.87,151.21'),
 (61, 'AU', 'Brisbane',              '-27.47,153.03'),
 (61, 'AU', 'Perth',                 '-31.95,115.86'),
 (62, 'ID', 'Greater Jakarta',       '-6.21,106.85'),
 (62, 'ID', 'Bandung/Cimahi',        '-6.91,107.61'),
 (62, 'ID', 'Surabaya',              '-7.26,112.75'),
 (81, 'JP', 'Tokyo',                 '35.68,139.69'),
 (81, 'JP', 'Osaka, Osaka',          '34.69,135.50'),
 (86, 'CN', 'Beijing',               '39.90,116.41'),
 (86, 'CN', 'Shanghai',              '31.23,121.47'),
 (86, 'CN', 'Guangzhou, Guangdong',  '23.13,113.26'),
 (91, 'IN', 'New Delhi',             '28.61,77.21'),
 (91, 'IN', 'Mumbai',                '19.08,72.88');

INSERT INTO IsdLanguage VALUES
 (1, 'en,es,fr'), (7, 'ru,kk'), (33, 'fr'), (34, 'es,ca'), (39, 'it'), (44, 'en'), (49, 'de'), (52, 'es'),
 (55, 'pt'), (61, 'en'), (62, 'in,id'), (81, 'ja'), (86, 'zh'), (91, 'en,hi');
