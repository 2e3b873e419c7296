/*
 * For each record, takes the number and name from a ContactEntry and strips spaces from the
 * number. It then inserts the entry with a timestamp through DatabaseHelper, but only if
 * hasBlockedNumber reports that number as absent.
 */
package com;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adds the given contacts to the blocked numbers unless they are already there, then emits 1.
 */
public class RecordSaver implements ItemClickListener<Object> {
    public final Context context;
    public final ArrayList records;

    public RecordSaver(Context c,ArrayList list) {
        context = c;
        records = list;
    }

    @Override
    public void subscribe(Emitter<Object> e) throws Exception {
        DatabaseHelper db= DatabaseHelper.getInstance(context);
        for (int i = 0; i < records.size(); i++) {
            String number="";
            String name="";
            // Records of any other type keep empty strings for both the number and the name.
            if(records.get(i) instanceof ContactEntry){
                number=((ContactEntry) records.get(i)).number;
                name=((ContactEntry) records.get(i)).name;
            }
            // The name falls back to the number before spaces are stripped, so the name keeps the
            // number's original spacing.
            if (name==null || "".equals(name)){
                name=number;
            }
            number=number.replace(" ","");
            boolean hasBlockedNumber=db.hasBlockedNumber(number);
            if(!hasBlockedNumber){
                // The timestamp is local time in a fixed 24-hour pattern, formatted with the US
                // locale.
                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String now = sdfDate.format(new Date());
                db.insertBlockNumber(name,number,now);
            }
        }
        // A single onNext comes after the loop; any exception from the database leaves the method
        // before it is reached.
        e.onNext(1);
    }
}
