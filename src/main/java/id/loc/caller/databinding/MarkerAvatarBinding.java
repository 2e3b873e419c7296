/*
 * Gives typed access to the two image views of the marker_avatar layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind finds
 * iv_contact and then iv_spot, and throws a NullPointerException naming the first one that is
 * missing.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class MarkerAvatarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivContact;

    @NonNull
    public final AppCompatImageView ivSpot;

    public MarkerAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivSpot) {
        this.rootView = rootView;
        this.ivContact = ivContact;
        this.ivSpot = ivSpot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here and attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.marker_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerAvatarBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out to the throw with id set to that view's resource ID; if
        // iv_contact is found but iv_spot is not, the message names iv_spot.
        missingId: {
            id = R.id.iv_contact;
            AppCompatImageView ivContact = (AppCompatImageView) rootView.findViewById(id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.iv_spot;
            AppCompatImageView ivSpot = (AppCompatImageView) rootView.findViewById(id);
            if (ivSpot == null) {
                break missingId;
            }

            // Casting the root throws a ClassCastException if the view passed in is not a
            // ConstraintLayout, but only after both children were found.
            return new MarkerAvatarBinding((ConstraintLayout) rootView, ivContact, ivSpot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
