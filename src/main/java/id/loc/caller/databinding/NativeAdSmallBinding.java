/*
 * Binds the native_ad_small layout to final fields for its NativeAdView root and fourteen child
 * views, with the root held twice, as rootView and adRoot. Either inflate overload creates the
 * layout and passes it to bind, which can also be called on an existing root. bind first casts the
 * root and then looks up each child in a fixed order. It constructs the binding only when all
 * lookups succeed and otherwise throws a NullPointerException naming the first missing resource.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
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

public final class NativeAdSmallBinding implements ViewBinding {

    @NonNull
    public final NativeAdView rootView;

    /**
     * Same object as rootView, because bind casts the root for this field instead of looking up a
     * child.
     */
    @NonNull
    public final NativeAdView adRoot;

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

    /**
     * Typed as a plain View, so any widget that carries this ID satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final AppCompatRatingBar rbRating;

    @NonNull
    public final Space spaceStar;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScore;

    /**
     * Stores the arguments without checks; bind is what ensures that each one is non-null and
     * comes from the same inflated layout.
     */
    public NativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adRoot,
            @NonNull Button btDownload, @NonNull ConstraintLayout clAd, @NonNull CardView cvFeature,
            @NonNull CardView cvIcon, @NonNull ImageView ivFeature, @NonNull ImageView ivIcon,
            @NonNull ImageView ivTag, @NonNull View line, @NonNull MediaView mediaView,
            @NonNull AppCompatRatingBar rbRating, @NonNull Space spaceStar,
            @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.adRoot = adRoot;
        this.btDownload = btDownload;
        this.clAd = clAd;
        this.cvFeature = cvFeature;
        this.cvIcon = cvIcon;
        this.ivFeature = ivFeature;
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.line = line;
        this.mediaView = mediaView;
        this.rbRating = rbRating;
        this.spaceStar = spaceStar;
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
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is returned detached and with no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attach false lets it supply layout parameters while the add below
        // stays optional; attachToParent true needs a non-null parent because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.native_ad_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdSmallBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw with id holding the ID that was missing; if
        // everything up to iv_tag exists but line does not, the message names line and the
        // remaining lookups are skipped.
        missingId: {
            // This cast runs before any lookup, so a root that is not a NativeAdView fails with a
            // ClassCastException before missing children are checked.
            NativeAdView adRoot = (NativeAdView) rootView;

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

            id = R.id.line;
            // No cast is needed, since the field accepts any View.
            View line = rootView.findViewById(id);
            if (line == null) {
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

            id = R.id.space_star;
            Space spaceStar = (Space) rootView.findViewById(id);
            if (spaceStar == null) {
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

            // The root is cast again for rootView, so the first two arguments are the same object.
            return new NativeAdSmallBinding((NativeAdView) rootView, adRoot, btDownload, clAd,
                    cvFeature, cvIcon, ivFeature, ivIcon, ivTag, line, mediaView, rbRating,
                    spaceStar, tvDescription, tvName, tvScore);
        }
        // getResourceName converts the integer ID into its package:type/entry name so the message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
