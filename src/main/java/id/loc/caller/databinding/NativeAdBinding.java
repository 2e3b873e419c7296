/*
 * Binds the native_ad layout, whose root is a NativeAdView, to final fields for each of its twelve
 * child views. Callers either go through one of the two inflate overloads, which both end in bind,
 * or call bind on a root they already hold. bind looks up the children one at a time in a fixed
 * order and constructs the binding only after all are found, so every field of an instance built
 * this way is non-null. The first missing child stops the lookups and becomes a
 * NullPointerException carrying its resource name.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mobile.number.locator.phone.caller.location.R;

public final class NativeAdBinding implements ViewBinding {

    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final Button btDownload;

    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final CardView cvFeature;

    @NonNull
    public final CardView cvIcon;

    @NonNull
    public final ImageView ivFeature;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final AppCompatRatingBar rbRating;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScore;

    /**
     * Keeps the references exactly as passed and checks none of them, so an instance built
     * directly rather than through bind has no guarantee that its views come from one layout.
     */
    public NativeAdBinding(@NonNull NativeAdView rootView, @NonNull Button btDownload,
            @NonNull ConstraintLayout clAd, @NonNull CardView cvFeature, @NonNull CardView cvIcon,
            @NonNull ImageView ivFeature, @NonNull ImageView ivIcon, @NonNull ImageView ivTag,
            @NonNull MediaView mediaView, @NonNull AppCompatRatingBar rbRating,
            @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.btDownload = btDownload;
        this.clAd = clAd;
        this.cvFeature = cvFeature;
        this.cvIcon = cvIcon;
        this.ivFeature = ivFeature;
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.mediaView = mediaView;
        this.rbRating = rbRating;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the returned root is detached and has no
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attach false lets that parent shape the root's layout
        // parameters while the add below stays conditional; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        int id;
        // Every check breaks out of this labeled block on a null lookup, leaving id equal to the
        // absent view's resource ID, so the return is skipped and control falls to the throw; if
        // bt_download and cl_ad exist but cv_feature does not, the exception names cv_feature and
        // the later lookups never run.
        missingId: {
            id = R.id.bt_download;
            Button btDownload = (Button) rootView.findViewById(id);
            if (btDownload == null) {
                break missingId;
            }

            id = R.id.cl_ad;
            ConstraintLayout clAd = (ConstraintLayout) rootView.findViewById(id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.cv_feature;
            CardView cvFeature = (CardView) rootView.findViewById(id);
            if (cvFeature == null) {
                break missingId;
            }

            id = R.id.cv_icon;
            CardView cvIcon = (CardView) rootView.findViewById(id);
            if (cvIcon == null) {
                break missingId;
            }

            id = R.id.iv_feature;
            ImageView ivFeature = (ImageView) rootView.findViewById(id);
            if (ivFeature == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = (ImageView) rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.media_view;
            MediaView mediaView = (MediaView) rootView.findViewById(id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.rb_rating;
            AppCompatRatingBar rbRating = (AppCompatRatingBar) rootView.findViewById(id);
            if (rbRating == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = (TextView) rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = (TextView) rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a
            // NativeAdView still reports missing children first and otherwise fails here with a
            // ClassCastException.
            return new NativeAdBinding((NativeAdView) rootView, btDownload, clAd, cvFeature, cvIcon,
                    ivFeature, ivIcon, ivTag, mediaView, rbRating, tvDescription, tvName, tvScore);
        }
        // Converting the integer back to its package:type/entry name makes the message identify
        // the view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
