/*
 * Gives typed, non-null access to the views of the activity_edge_lighting_preview layout, so
 * callers read fields instead of calling findViewById themselves. Control flows from either
 * inflate overload, which builds the view tree, into bind, which looks up each required child by
 * id under the given root and then passes them all to the constructor. bind stops at the first id
 * it cannot find and throws, so an instance only exists when every field holds a view. The fields
 * are final and set once, and the object keeps no other state.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.mobile.number.locator.phone.caller.location.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so code that only knows that interface can still obtain the root through
 * getRoot.
 */
public final class ActivityEdgeLightingPreviewBinding implements ViewBinding {
    /**
     * The top-level layout of the tree; bind casts the view it receives to this type, so binding a
     * tree whose root is not a ConstraintLayout fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btApply;

    @NonNull
    public final Button btEdit;

    @NonNull
    public final Button btOnlyApply;

    @NonNull
    public final AppCompatImageView dial;

    /**
     * This field and svgaIv use view classes from other libraries; the layout must declare these
     * classes or subclasses of them for the casts in bind to succeed.
     */
    @NonNull
    public final MarqueeCircleWithShapeView edgeLighting;

    /**
     * Guidelines are invisible ConstraintLayout anchors that other views are positioned against;
     * they draw nothing themselves.
     */
    @NonNull
    public final Guideline gl0;

    @NonNull
    public final Guideline gl1;

    /**
     * A Group applies its visibility to every view it references, so one call on it shows or hides
     * several views together; groupProgress works the same way.
     */
    @NonNull
    public final Group groupEdit;

    @NonNull
    public final Group groupProgress;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibDelete;

    @NonNull
    public final ImageButton ibEdit;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final AppCompatImageView ivFg;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final AppCompatImageView ivProgressBg;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatImageView refuse;

    @NonNull
    public final SVGAImageView svgaIv;

    @NonNull
    public final AppCompatTextView tvApplied;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final VideoView videoView;

    /**
     * Stores the views exactly as passed and checks nothing itself; the non-null guarantee comes
     * from bind, so a direct caller must supply real views in the same order as the parameters.
     */
    public ActivityEdgeLightingPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btApply,
            @NonNull Button btEdit, @NonNull Button btOnlyApply, @NonNull AppCompatImageView dial,
            @NonNull MarqueeCircleWithShapeView edgeLighting, @NonNull Guideline gl0, @NonNull Guideline gl1,
            @NonNull Group groupEdit, @NonNull Group groupProgress, @NonNull ImageButton ibBack,
            @NonNull ImageButton ibDelete, @NonNull ImageButton ibEdit, @NonNull ImageView ivBg,
            @NonNull AppCompatImageView ivFg, @NonNull ImageView ivProfile,
            @NonNull AppCompatImageView ivProgressBg, @NonNull ProgressBar progress,
            @NonNull AppCompatImageView refuse, @NonNull SVGAImageView svgaIv,
            @NonNull AppCompatTextView tvApplied, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull AppCompatTextView tvProgress, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.btApply = btApply;
        this.btEdit = btEdit;
        this.btOnlyApply = btOnlyApply;
        this.dial = dial;
        this.edgeLighting = edgeLighting;
        this.gl0 = gl0;
        this.gl1 = gl1;
        this.groupEdit = groupEdit;
        this.groupProgress = groupProgress;
        this.ibBack = ibBack;
        this.ibDelete = ibDelete;
        this.ibEdit = ibEdit;
        this.ivBg = ivBg;
        this.ivFg = ivFg;
        this.ivProfile = ivProfile;
        this.ivProgressBg = ivProgressBg;
        this.progress = progress;
        this.refuse = refuse;
        this.svgaIv = svgaIv;
        this.tvApplied = tvApplied;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvProgress = tvProgress;
        this.videoView = videoView;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the view to place in a window
     * or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters have nothing to resolve against
     * and the result stays detached for the caller to place.
     */
    @NonNull
    public static ActivityEdgeLightingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEdgeLightingPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using false lets the inflater build layout parameters suited
        // to parent without attaching, so the tree is identical whichever way attachToParent is
        // set.
        View root = inflater.inflate(R.layout.activity_edge_lighting_preview, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id in a fixed order under rootView; the search covers rootView itself and all
     * of its descendants. If a view with the expected id exists but has a different class, the
     * cast throws ClassCastException instead of the missing-view error below.
     */
    @NonNull
    public static ActivityEdgeLightingPreviewBinding bind(@NonNull View rootView) {
        // Each view is required; the id of the first missing one is reported after the block.
        int id;
        // Every failed lookup breaks out of this labeled block and skips the return, so reaching
        // the code after the block means id still holds the id that just failed. For example, if
        // bt_apply and bt_edit are found but bt_only_apply is absent, id is R.id.bt_only_apply
        // when the break happens, and that is the view reported.
        missingId: {
            // Assigning id before each lookup keeps the reported id in step; moving a lookup
            // without its assignment would make a failure name the wrong view.
            id = R.id.bt_apply;
            Button btApply = (Button) rootView.findViewById(id);
            if (btApply == null) {
                break missingId;
            }

            id = R.id.bt_edit;
            Button btEdit = (Button) rootView.findViewById(id);
            if (btEdit == null) {
                break missingId;
            }

            id = R.id.bt_only_apply;
            Button btOnlyApply = (Button) rootView.findViewById(id);
            if (btOnlyApply == null) {
                break missingId;
            }

            id = R.id.dial;
            AppCompatImageView dial = (AppCompatImageView) rootView.findViewById(id);
            if (dial == null) {
                break missingId;
            }

            id = R.id.edge_lighting;
            MarqueeCircleWithShapeView edgeLighting = (MarqueeCircleWithShapeView) rootView.findViewById(id);
            if (edgeLighting == null) {
                break missingId;
            }

            id = R.id.gl0;
            Guideline gl0 = (Guideline) rootView.findViewById(id);
            if (gl0 == null) {
                break missingId;
            }

            id = R.id.gl1;
            Guideline gl1 = (Guideline) rootView.findViewById(id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.group_edit;
            Group groupEdit = (Group) rootView.findViewById(id);
            if (groupEdit == null) {
                break missingId;
            }

            id = R.id.group_progress;
            Group groupProgress = (Group) rootView.findViewById(id);
            if (groupProgress == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = (ImageButton) rootView.findViewById(id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ib_delete;
            ImageButton ibDelete = (ImageButton) rootView.findViewById(id);
            if (ibDelete == null) {
                break missingId;
            }

            id = R.id.ib_edit;
            ImageButton ibEdit = (ImageButton) rootView.findViewById(id);
            if (ibEdit == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_fg;
            AppCompatImageView ivFg = (AppCompatImageView) rootView.findViewById(id);
            if (ivFg == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView ivProfile = (ImageView) rootView.findViewById(id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_progress_bg;
            AppCompatImageView ivProgressBg = (AppCompatImageView) rootView.findViewById(id);
            if (ivProgressBg == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.refuse;
            AppCompatImageView refuse = (AppCompatImageView) rootView.findViewById(id);
            if (refuse == null) {
                break missingId;
            }

            id = R.id.svga_iv;
            SVGAImageView svgaIv = (SVGAImageView) rootView.findViewById(id);
            if (svgaIv == null) {
                break missingId;
            }

            id = R.id.tv_applied;
            AppCompatTextView tvApplied = (AppCompatTextView) rootView.findViewById(id);
            if (tvApplied == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = (AppCompatTextView) rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = (VideoView) rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded, so every constructor argument
            // is non-null; the root is cast here rather than earlier.
            return new ActivityEdgeLightingPreviewBinding((ConstraintLayout) rootView, btApply, btEdit,
                    btOnlyApply, dial, edgeLighting, gl0, gl1, groupEdit, groupProgress, ibBack,
                    ibDelete, ibEdit, ivBg, ivFg, ivProfile, ivProgressBg, progress, refuse,
                    svgaIv, tvApplied, tvName, tvNumber, tvProgress, videoView);
        }
        // getResourceName turns the numeric id into its full name in the form package:type/entry,
        // so for the case above the message ends in id/bt_only_apply rather than showing a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view yields this exception and no partial binding, so
        // callers never see a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
