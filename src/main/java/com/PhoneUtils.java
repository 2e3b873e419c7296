/*
 * Static helpers for screens that look up and act on phone numbers. Actions such as calling,
 * texting and adding or editing a contact first pass isNumberValid, then launch an intent only if
 * some activity resolves it. Lookups read the contacts provider for names and photos, and
 * libphonenumber for region, geographic description, carrier and number type, falling back to an
 * unknown string when parsing fails. Blocking writes to DatabaseHelper on an IO thread and shows a
 * toast on the main thread. Shared static state, meaning the notification manager and two
 * typefaces, is created on first use, and the CountryDetector and CarrierMapper singletons are
 * created under a class lock.
 */
package com;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.mobile.number.locator.phone.caller.location.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import id.loc.caller.ui.activity.BlockActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhoneUtils {

    /**
     * Fetched on first use by either notification method; both post and cancel under ID 4454, so
     * cancelBlockNotification removes what showBlockNotification posted.
     */
    public static NotificationManager notificationManager;
    public static long sampleNationalNumber = -1;
    /**
     * Font assets are decoded once by applyTypefaces and reused for the life of the process;
     * lightTypeface serves both light labels and edit texts.
     */
    public static Typeface lightTypeface;
    public static Typeface boldTypeface;
    public static boolean needsRuntimePermission;

    static {
        // True from API 23, where runtime permissions exist; hasLocationPermission checks the
        // grant only when this is set.
        needsRuntimePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void insertContact(Activity activity, String phoneNumber) {
        // Null or short numbers stop here once isNumberValid has shown its toast.
        if (!isNumberValid(activity, phoneNumber)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));

        intent.setType("vnd.android.cursor.dir/person");
        intent.setType("vnd.android.cursor.dir/contact");
        intent.setType("vnd.android.cursor.dir/raw_contact");
        // The number prefills the phone field of the new-contact form.
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);

        // When no activity can handle the intent nothing happens, instead of startActivity
        // throwing ActivityNotFoundException; the same check guards every launch in this class.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static void editContact(Activity activity, String phoneNumber) {
        if (!isNumberValid(activity, phoneNumber)) {
            return;
        }

        ContentResolver contentResolver = activity.getContentResolver();
        // The number must match the stored string exactly, so one saved with different spacing or
        // a different prefix is not found and falls to the insert-or-edit branch.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"contact_id"},
                ContactsContract.CommonDataKinds.Phone.NUMBER + "=?",
                new String[]{phoneNumber}, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first matching row is used when several contacts share the number.
                String id = cursor.getString(cursor.getColumnIndex("contact_id"));

                Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse("content://com.android.contacts/contacts/" + id));

                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            } else {

                // With no existing contact, the picker lets the user create a new one or add the
                // number to an existing one, prefilled as a work phone.
                Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);

                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }

            // Closed after either branch; a null cursor skips all of this.
            cursor.close();
        }
    }

    /**
     * Returns whether the number is already stored as blocked, and insertBlockedNumber uses true
     * to skip a duplicate insert; when the number is already listed, a BlockedNumberTask
     * observable is also subscribed on the main scheduler.
     */
    public static boolean blockIfListed(DatabaseHelper databaseHelper, Context context, final String no) {
        boolean b = databaseHelper.hasBlockedNumber(no);
        if (b) {
            Observable.create(new BlockedNumberTask(context)).subscribeOn(MainScheduler.mainThread()).subscribe();
        }
        return b;
    }

    public static void insertBlockedNumber(final Context context, final String number, final String name) {

        ObservableOnSubscribe<Object> onSubscribe = new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);

                // Null or empty becomes an empty string; otherwise every space is removed, e.g.
                // "555 01 00" becomes "5550100", so the blocked-list check and the insert see the
                // same form.
                String n = TextUtils.isEmpty(number) ? "" : number.replaceAll(" ", "");

                boolean b = blockIfListed(databaseHelper, context, n);
                if (!b) {
                    // The timestamp uses a fixed US locale, so its digits and layout (two-digit
                    // month, 24-hour time) do not depend on the device language.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    String now = format.format(new Date());
                    databaseHelper.insertBlockNumber(name, n, now);
                    // Only a new insert emits, so the toast below appears once per added number
                    // and never for a duplicate.
                    emitter.onNext(1);
                }
            }
        };

        // Database work runs on the IO scheduler, while the toast consumer runs on the main
        // thread, where Toast expects to be shown.
        Observable.create(onSubscribe)
                .subscribeOn(SchedulerType.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (context == null) {
                            return;
                        }
                        Toast.makeText(context, R.string.util_block_number_insert_one_ok, Toast.LENGTH_SHORT).show();
                    }
                }, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);
    }

    public static void cancelBlockNotification(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        notificationManager.cancel(4454);
    }

    /**
     * Reports whether the app may draw over other apps, using a different mechanism for each API
     * range and returning false on any failure.
     */
    public static boolean canDrawOverlays(Context context) {

        // Below API 23 the AppOps API is reached by reflection: it reads Context.APP_OPS_SERVICE,
        // gets that service, calls checkOp with op code 24, the calling uid and this package, and
        // compares the result with AppOpsManager.MODE_ALLOWED.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class<?> cls = Class.forName("android.content.Context");
                Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                // The field is static, so the object passed to get is ignored.
                Object obj = declaredField.get(cls);
                if (!(obj instanceof String)) {
                    return false;
                }
                String str2 = (String) obj;
                obj = cls.getMethod("getSystemService", new Class[]{String.class}).invoke(context, new Object[]{str2});
                cls = Class.forName("android.app.AppOpsManager");
                Field declaredField2 = cls.getDeclaredField("MODE_ALLOWED");
                declaredField2.setAccessible(true);
                Method checkOp = cls.getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                int result = (Integer) checkOp.invoke(obj, new Object[]{24, Binder.getCallingUid(), context.getPackageName()});
                return result == declaredField2.getInt(cls);
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // API 26 and up read the system alert window op directly; only MODE_ALLOWED counts, so
            // default or ignored modes return false.
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsMgr == null)
                return false;
            final int mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;

        } else {
            // API 23 to 25 use the public Settings check.
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Only null or a length below 3 fails, e.g. "12" fails while "123" passes, and the content is
     * not checked for digits; failure also shows a toast, so callers only need to return.
     */
    public static boolean isNumberValid(Activity activity, String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() < 3) {
            Toast.makeText(activity, R.string.util_number_not_long_enough, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Returns null without READ_CONTACTS, when no contact matches, when the contact has no photo,
     * or when any exception is thrown.
     */
    public static Bitmap loadContactPhoto(Context context, String phoneNumber) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        // The phones filter path matches the number against stored phone numbers, and only the
        // first row's contact_id is used.
        Uri uri = Uri.parse(ContactsContract.AUTHORITY_URI + "/data/phones/filter/" + phoneNumber);

        Bitmap bitMap = null;

        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                long personId = cursor.getLong(cursor.getColumnIndex("contact_id"));
                Uri personUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, personId);

                // The stream is null when the contact has no photo, and decodeStream then yields
                // null.
                InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), personUri);
                bitMap = BitmapFactory.decodeStream(in);

                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }

            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
        }

        return bitMap;
    }

    /**
     * Returns the display name of the first PhoneLookup match, or null without READ_CONTACTS, when
     * nothing matches, or on any exception; the cursor is closed in finally on every path.
     */
    public static String findContactName(Context context, String phoneNumber) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        // Uri.encode keeps characters such as # in the number from being read as URI syntax.
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = null;
        String contactName = null;

        try {
            cursor = context.getContentResolver().query(contactUri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }

        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contactName;
    }

    /**
     * Tries sources in order until one is non-empty: the network country on GSM phones, the saved
     * preference_current_country value when a geocoder and location permission exist, the SIM
     * country, the default locale's country, and finally US. For example, a CDMA phone with SIM
     * country gb and no saved value returns GB.
     */
    public static String getRegionCode(Context context) {
        CountryDetector detector;
        // The detector singleton is created once, with the application context, under the class
        // lock, so concurrent first calls share one instance.
        synchronized (CountryDetector.class) {
            if (CountryDetector.instance == null) {
                CountryDetector.instance = new CountryDetector(context.getApplicationContext());
            }
            detector = CountryDetector.instance;
        }

        // Network country is only trusted on GSM phones
        String countryIso = null;
        if (detector.telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            countryIso = detector.telephonyManager.getNetworkCountryIso();
        }

        if (TextUtils.isEmpty(countryIso)) {
            if (Geocoder.isPresent() && hasLocationPermission(detector.context)) {
                countryIso = PreferenceManager.getDefaultSharedPreferences(detector.context)
                        .getString("preference_current_country", null);
            } else {
                countryIso = null;
            }
        }

        if (TextUtils.isEmpty(countryIso)) {
            countryIso = detector.telephonyManager.getSimCountryIso();
        }

        if (TextUtils.isEmpty(countryIso)) {
            Locale locale = Locale.getDefault();
            countryIso = locale != null ? locale.getCountry() : null;
        }

        // Uppercased with a fixed locale so the case mapping does not depend on the device
        // language.
        return (TextUtils.isEmpty(countryIso) ? "US" : countryIso).toUpperCase(Locale.US);
    }

    /**
     * number must be non-null. A number without a leading + is treated as national: with default
     * ISD code 44, "1234567" becomes "+441234567". A parse failure or an empty description both
     * return the unknown string, and the description uses the device configuration locale.
     */
    public static String getLocalizedGeoLocation(Context context, String number, String countryCode) {
        if (!number.startsWith("+")) {
            number = "+" + new AppPreferences(context).getDefaultIsdCode() + number;
        }

        PhoneNumberOfflineGeocoder phGeo = PhoneNumberOfflineGeocoder.getInstance();
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = PhoneNumberUtil.getInstance().parse(number, countryCode);
        } catch (NumberParseException e) {
            return context.getString(R.string.common_unknown);
        }

        String location = phGeo.getDescriptionForNumber(phoneNumber, context.getResources().getConfiguration().locale);
        if (location == null || "".equals(location)) {
            return context.getString(R.string.common_unknown);
        }

        return location;
    }

    /**
     * Same steps as getLocalizedGeoLocation, except that the description is always in English,
     * whatever the device language.
     */
    public static String getEnglishGeoLocation(Context context, String number, String countryCode) {
        if (!number.startsWith("+")) {
            number = "+" + new AppPreferences(context).getDefaultIsdCode() + number;
        }

        PhoneNumberOfflineGeocoder phGeo = PhoneNumberOfflineGeocoder.getInstance();
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = PhoneNumberUtil.getInstance().parse(number, countryCode);
        } catch (NumberParseException e) {
            return context.getString(R.string.common_unknown);
        }

        String location = phGeo.getDescriptionForNumber(phoneNumber, Locale.ENGLISH);
        if (location == null || "".equals(location)) {
            return context.getString(R.string.common_unknown);
        }

        return location;
    }

    /**
     * Unlike the geolocation helpers, no + is added, so a national number is parsed against
     * countryCode. Only a parse failure gives the unknown string, and the carrier name comes from
     * CarrierMapper in Locale.US.
     */
    public static String getCarrierName(Context context, String number, String countryCode) {
        try {
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(number, countryCode);
            CarrierMapper carrierMapper;
            synchronized (CarrierMapper.class) {
                // The mapper is built once from libphonenumber's carrier data resource path, under
                // the class lock.
                if (CarrierMapper.instance == null) {
                    CarrierMapper.instance = new CarrierMapper("/com/google/i18n/phonenumbers/carrier/data/");
                }
                carrierMapper = CarrierMapper.instance;
            }
            return carrierMapper.getNameForNumber(phoneNumber, Locale.US);
        } catch (NumberParseException e) {
            return context.getString(R.string.common_unknown);
        }
    }

    public static String getNumberType(Context context, String number, String countryCode) {
        // Preset to the unknown string, so a parse failure returns it unchanged.
        String type = context.getString(R.string.common_number_type_unknown);

        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            // UNKNOWN and any type not listed map to the unknown-type string.
            switch (util.getNumberType(util.parse(number, countryCode))) {
                case FIXED_LINE:
                    type = context.getString(R.string.common_number_type_fixed_line);
                    break;
                case MOBILE:
                    type = context.getString(R.string.common_number_type_mobile);
                    break;
                case FIXED_LINE_OR_MOBILE:
                    type = context.getString(R.string.common_number_type_fixed_line_or_mobile);
                    break;
                case TOLL_FREE:
                    type = context.getString(R.string.common_number_type_toll_free);
                    break;
                case PREMIUM_RATE:
                    type = context.getString(R.string.common_number_type_premium_rate);
                    break;
                case SHARED_COST:
                    type = context.getString(R.string.common_number_type_shared_cost);
                    break;
                case VOIP:
                    type = context.getString(R.string.common_number_type_voip);
                    break;
                case PERSONAL_NUMBER:
                    type = context.getString(R.string.common_number_type_personal_number);
                    break;
                case PAGER:
                    type = context.getString(R.string.common_number_type_pager);
                    break;
                case UAN:
                    type = context.getString(R.string.common_number_type_uan);
                    break;
                case VOICEMAIL:
                    type = context.getString(R.string.common_number_type_voice_mail);
                    break;
                case UNKNOWN:
                    type = context.getString(R.string.common_number_type_unknown);
                    break;
                default:
                    type = context.getString(R.string.common_number_type_unknown);
                    break;
            }
        } catch (NumberParseException e) {
        }

        return type;
    }

    /**
     * Below API 23 this is always true; from 23 on only ACCESS_FINE_LOCATION counts, so coarse
     * location alone returns false.
     */
    public static boolean hasLocationPermission(Context ctx) {
        return (!needsRuntimePermission
                || ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        try {
            // Skipped when the input method manager reports nothing active, and any exception is
            // swallowed, so hiding is best effort.
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    public static void callNumber(Activity activity, String phoneNumber) {
        if (!isNumberValid(activity, phoneNumber)) {
            return;
        }

        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);

        // Without CALL_PHONE this shows a toast, asks for the permission under code 101 and
        // returns; nothing here places the call after the grant, so the user must try again.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, R.string.util_pls_give_permission, Toast.LENGTH_SHORT).show();

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 101);
            return;
        }

        // ACTION_CALL dials directly, which is why CALL_PHONE is checked first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));

        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Makes every item whose view type equals viewType fill a whole row in a GridLayoutManager;
     * other positions keep the previous lookup's span, or 1 if there is none. With span count 3, a
     * matching item spans 3 and the rest span 1 each. Other layout managers are left untouched,
     * and each call wraps the current lookup, so repeated calls nest wrappers.
     */
    public static void setupGridSpanSize(RecyclerView recyclerView, RecyclerView.Adapter adapter, final int viewType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Captured before the replacement so the new lookup can delegate to it.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == viewType) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return originalLookup != null ? originalLookup.getSpanSize(position) : 1;
                }
            });
        }
    }

    /**
     * Sets fullSpan to true for matching items and to false for all others, so a holder reused for
     * a different type drops a stale full-span flag; holders outside a StaggeredGridLayoutManager
     * are ignored.
     */
    public static void setFullSpan2(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, final int viewType) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(adapter.getItemViewType(holder.getLayoutPosition()) == viewType);
        }
    }

    public static void sendSms(Activity activity, String phoneNumber) {
        if (!isNumberValid(activity, phoneNumber)) {
            return;
        }

        // smsto: with ACTION_VIEW opens a messaging app with the recipient filled in, without
        // sending anything.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + phoneNumber));

        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Null arrays are skipped, and a font is loaded only when an array that needs it is passed and
     * its cached typeface is still null; bold views use Nexa-Bold.otf, while light labels and edit
     * texts share Nexa-Light.otf.
     */
    public static void applyTypefaces(Context context, TextView[] boldViews, TextView[] nexaLightViews, EditText[] editTexts) {
        // Nexa bold
        if (boldViews != null) {
            if (boldTypeface == null) {
                boldTypeface = Typeface.createFromAsset(context.getAssets(), "Nexa-Bold.otf");
            }
            for (TextView v : boldViews) {
                v.setTypeface(boldTypeface);
            }
        }

        if (nexaLightViews != null) {
            if (lightTypeface == null) {
                lightTypeface = Typeface.createFromAsset(context.getAssets(), "Nexa-Light.otf");
            }
            for (TextView v : nexaLightViews) {
                v.setTypeface(lightTypeface);
            }
        }

        if (editTexts != null) {
            if (lightTypeface == null) {
                lightTypeface = Typeface.createFromAsset(context.getAssets(), "Nexa-Light.otf");
            }
            for (EditText e : editTexts) {
                e.setTypeface(lightTypeface);
            }
        }

    }

    /**
     * Posts or replaces the single block notification under ID 4454; tapping it opens
     * BlockActivity with TO_TAB_ITEM set to 1.
     */
    public static void showBlockNotification(Context context, String contentTitle, String contentText, String ticker) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // The channel id is the package name and its label is the app name, so every call targets
        // the same channel.
        final String channelId = context.getPackageName();
        final String channelName = context.getString(R.string.app_name);

        // The channel is created on every call from API 26 on; for an existing id the platform
        // only updates the name and description, so settings the user changed stay in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        Intent activityIntent = new Intent(context, BlockActivity.class);
        activityIntent.putExtra("TO_TAB_ITEM", 1);
        // Request code 0 and an identical intent on every call mean each notification reuses the
        // same PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_MUTABLE);

        builder.setChannelId(channelId);
        builder.setContentIntent(contentIntent);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        builder.setTicker(ticker);
        builder.setSmallIcon(R.drawable.ic_stat_name);

        Notification notification = builder.build();

        // Reusing the same ID replaces any earlier notice rather than stacking them.
        notificationManager.notify(4454, notification);
    }

}
