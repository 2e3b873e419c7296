/*
 * Manages blocked numbers in a two-tab ViewPager. The toolbar function button changes with the
 * tab: on tab 0 it starts adding a number, and on tab 1 it asks to clear the block log. Adding
 * passes through the ANSWER_PHONE_CALLS request on API 26 and up, then a choice dialog that offers
 * contacts (needs READ_CONTACTS and opens BlockFromContactActivity) or manual entry in a custom
 * dialog. requestCallLogPermission asks for READ_CALL_LOG and either updates the
 * BlockNumberFragment instance's permission guide or reloads its numbers. On API 31 and up it also
 * asks for READ_PHONE_STATE before starting PhoneStateService.
 */
package id.loc.caller.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PermissionDialog;
import com.PermissionGuideListener;
import com.BlockDismissClickListener;
import com.AddBlockClickListener;
import com.ClearBlockLogListener;
import com.NumberTextWatcher;
import com.mobile.number.locator.phone.caller.location.R;
import com.SimpleDialog;
import com.PhoneUtils;
import com.PermissionRequester;
import com.ActivityInitializer;

import id.loc.caller.adapter.TabLayoutAdapter;
import id.loc.caller.base.BaseActivity;
import id.loc.caller.service.PhoneStateService;
import id.loc.caller.ui.fragment.BlockNumberFragment;
import id.loc.caller.ui.view.CustomCircleImageView;

public class BlockActivity extends BaseActivity {
    /**
     * Installed on ivFunction for tab 0. Every tap goes through the phone permission step before
     * the options appear.
     */
    public View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BlockActivity.this.requestPhonePermission();
        }
    };
    /**
     * Installed for tab 1. Deletion runs only from the confirm dialog's positive button, through
     * ClearBlockLogListener.
     */
    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BlockActivity activity = BlockActivity.this;
            SimpleDialog.Builder builder = new SimpleDialog.Builder(activity);
            builder.title(R.string.block_delete_ask_title);
            builder.content(R.string.block_delete_ask_content);
            SimpleDialog.Builder cancelBuilder = builder.negativeText(R.string.common_cancel);
            cancelBuilder.negativeColor(-11711155);
            cancelBuilder.positiveText(R.string.common_delete);
            cancelBuilder.onPositiveCallback = new ClearBlockLogListener(activity);
            cancelBuilder.show();
        }
    };

    // Dialog components
    public SimpleDialog blockDialog;
    public EditText etName;
    public EditText etNumber;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    public ImageView ivBack;
    public ImageView ivFunction;
    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;

    // ViewPager and tabs
    public ViewPager viewPager;
    public CustomCircleImageView.SlidingTabLayout tabLayout;
    public TabLayoutAdapter tabAdapter;

    public TextView tvCancel;
    public TextView manualTitle;
    public TextView tvAdd;
    public TextView tvTitle;

    /**
     * Holds the contacts permission dialog shown after a permanent denial, so onActivityResult can
     * dismiss it once READ_CONTACTS is granted.
     */
    public PermissionDialog progressDialog;

    @Override
    public void initData() {
        setContentView(R.layout.activity_block);
        ButterKnife.bind(this, getWindow().getDecorView());
        ActivityInitializer.initialize(this);
    }

    /**
     * Every callback here writes into BlockNumberFragment.getInstance(), so that instance and its
     * binding must already exist when a result arrives.
     */
    public void requestCallLogPermission() {
        ContextCompat.checkSelfPermission(this, "android.permission.READ_CALL_LOG");
        String[] callLogPermission = {"android.permission.READ_CALL_LOG"};
        PermissionRequester.PermissionCallback callLogCallback = new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermanentlyDenied(String[] permissions) {
                BlockNumberFragment fragment = BlockNumberFragment.getInstance();
                fragment.binding.permissionGuide.setVisibility(View.VISIBLE);
                fragment.binding.permissionGuide.setup(fragment.getString(R.string.call_logs),
                        R.mipmap.ic_call_log_permission, true, null);
            }

            @Override
            public void onAllGranted() {
                // When granted, the fragment reloads its numbers. On API 31 and up,
                // READ_PHONE_STATE is requested next, and PhoneStateService starts only when that
                // is granted too.
                BlockNumberFragment.getInstance().loadNumbers();
                if (Build.VERSION.SDK_INT >= 31) {
                    BlockActivity.this.permissionManager.requestPermissions(
                        new String[]{"android.permission.READ_PHONE_STATE"}, 
                        false, 
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onPermanentlyDenied(String[] permissions) {
                                PermissionDialog dialog = new PermissionDialog(BlockActivity.this, BlockActivity.this.getString(R.string.permission_phone), true);
                                dialog.show();
                            }

                            @Override
                            public void onAllGranted() {
                                ContextCompat.checkSelfPermission(BlockActivity.this, "android.permission.READ_CALL_LOG");
                                try {
                                    // A failure to start the service is caught and ignored, so the
                                    // grant callback never throws from here.
                                    BlockActivity.this.startService(new Intent(BlockActivity.this, PhoneStateService.class));
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onShowRationale(String[] permissions) {
                                PermissionDialog dialog = new PermissionDialog(BlockActivity.this, BlockActivity.this.getString(R.string.permission_phone), true);
                                dialog.show();
                            }
                        });
                }
            }

            @Override
            public void onShowRationale(String[] permissions) {
                BlockNumberFragment fragment = BlockNumberFragment.getInstance();
                fragment.binding.permissionGuide.setVisibility(View.VISIBLE);
                fragment.binding.permissionGuide.setup(fragment.getString(R.string.call_logs),
                        R.mipmap.ic_call_log_permission, false, new PermissionGuideListener(fragment));
            }
        };
        try {
            permissionManager.requestPermissions(callLogPermission, false, callLogCallback);
        } catch (Exception e) {
        }
    }

    /**
     * Positions other than 0 and 1 leave the icon and listener as they were.
     */
    public final void updateFunctionButton(int position) {
        if (position == 0) {
            this.ivFunction.setImageResource(R.drawable.block_add);
            this.ivFunction.setOnClickListener(this.addClickListener);
        } else if (position == 1) {
            this.ivFunction.setImageResource(R.drawable.block_delete);
            this.ivFunction.setOnClickListener(this.deleteClickListener);
        }
    }

    public void requestPhonePermission() {
        // Below API 26 no runtime request is made, and the options open directly.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                permissionManager.requestPermissions(
                    new String[]{"android.permission.ANSWER_PHONE_CALLS"}, 
                    true, 
                    new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onPermanentlyDenied(String[] permissions) {
                            PermissionDialog dialog = new PermissionDialog(BlockActivity.this, BlockActivity.this.getString(R.string.permission_phone), true);
                            dialog.show();
                        }

                        @Override
                        public void onAllGranted() {
                            BlockActivity.this.showBlockOptions();
                        }

                        @Override
                        public void onShowRationale(String[] permissions) {
                            PermissionDialog dialog = new PermissionDialog(BlockActivity.this, BlockActivity.this.getString(R.string.permission_phone), true);
                            dialog.show();
                        }
                    });
            } catch (Exception e) {
            }
        } else {
            showBlockOptions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1124 is handled, and 0 is PERMISSION_GRANTED. The contacts dialog is
        // closed if READ_CONTACTS is now granted, and the call-log step runs if READ_CALL_LOG is
        // granted.
        if (requestCode == 1124) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0 && this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALL_LOG") == 0) {
                requestCallLogPermission();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and bindings are applied here as well as in initData, so the views looked up
        // below exist.
        setContentView(R.layout.activity_block);

        ButterKnife.bind(this, getWindow().getDecorView());
        ActivityInitializer.initialize(this);

        this.ivBack = (ImageView) findViewById(R.id.ivBack);
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlockActivity.this.finish();
            }
        });

        this.tvTitle = (TextView) findViewById(R.id.tvTitle);
        this.ivFunction = (ImageView) findViewById(R.id.ivFunction);
        // Starts in the tab 0 state. onPageSelected keeps the button in step after that.
        updateFunctionButton(0);

        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.tabAdapter = new TabLayoutAdapter(this, getSupportFragmentManager());
        this.viewPager.setAdapter(this.tabAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                BlockActivity.this.updateFunctionButton(position);
            }
        });

        this.tabLayout = (CustomCircleImageView.SlidingTabLayout) findViewById(R.id.tabLayout);
        this.tabLayout.setDistributeEvenly(true);
        this.tabLayout.setTabViewTextSizeSp(14);
        this.tabLayout.selectedTextColor = -13650211;
        this.tabLayout.unselectedTextColor = -11711155;
        this.tabLayout.setSelectedIndicatorColors(-13650211);
        this.tabLayout.setDividerColors(16777215);
        this.tabLayout.setBackgroundColor(16447994);
        // The tab strip is two fifths of the display width, e.g. a 1080 px wide display gives 432.
        this.tabLayout.setTabStripWidth((getWindowManager().getDefaultDisplay().getWidth() * 2) / 5);
        this.tabLayout.setTabStripHeight(2.5f);
        this.tabLayout.setTabViewPaddingDp(13);
        // The bold typeface is applied only if PhoneUtils has loaded one.
        if (PhoneUtils.boldTypeface != null) {
            this.tabLayout.setTabViewTextTypeface(PhoneUtils.boldTypeface);
        }
        this.tabLayout.setViewPager(this.viewPager);

        PhoneUtils.applyTypefaces(this,
                           new TextView[]{this.tvTitle},
                           null,
                           null);

        int tabIndex = 0;
        // TO_TAB_ITEM picks the starting tab and defaults to 0. Any launch intent also cancels the
        // block notification.
        if (getIntent() != null) {
            tabIndex = getIntent().getIntExtra("TO_TAB_ITEM", 0);
            PhoneUtils.cancelBlockNotification(this);
        }
        // When this changes the page, ViewPager fires onPageSelected, so the function button
        // follows the chosen tab.
        this.viewPager.setCurrentItem(tabIndex);
    }

    /**
     * Bound to iv_delete. The view binding routes iv_delete clicks here, and a click opens the
     * blocker settings.
     */
    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        startActivity(new Intent(this, CallerBlockerSettingActivity.class));
    }

    /**
     * Item 0 opens contacts after READ_CONTACTS is granted, item 1 opens the manual dialog, and
     * other indexes do nothing. buttonsCallback is cleared, so only item taps act.
     */
    public final void showBlockOptions() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(this);
        builder.items(getResources().getTextArray(R.array.block_from));
        builder.itemsCallback = new SimpleDialog.ListCallback() {
            @Override
            public void onSelection(SimpleDialog dialog, View view, int which, CharSequence text) {
                if (which == 0) {
                    // Block From Contacts
                    try {
                        BlockActivity.this.permissionManager.requestPermissions(
                            new String[]{"android.permission.READ_CONTACTS"}, 
                            true, 
                            new PermissionRequester.PermissionCallback() {
                                @Override
                                public void onPermanentlyDenied(String[] permissions) {
                                    PermissionDialog contactsDialog = new PermissionDialog(BlockActivity.this, BlockActivity.this.getString(R.string.common_title_contacts), false);
                                    contactsDialog.show();
                                    // Kept so onActivityResult can close it after the user
                                    // returns.
                                    BlockActivity.this.progressDialog = contactsDialog;
                                }

                                @Override
                                public void onAllGranted() {
                                    BlockActivity.this.startActivity(new Intent(BlockActivity.this, BlockFromContactActivity.class));
                                }

                                @Override
                                public void onShowRationale(String[] permissions) {
                                    // The rationale case only shows a toast and does not open the
                                    // contact picker.
                                    Toast.makeText(BlockActivity.this, R.string.please_open_read_contact_permission, Toast.LENGTH_SHORT).show();
                                }
                            });
                    } catch (Exception e) {
                    }
                } else if (which == 1) {
                    // Block Manually
                    SimpleDialog.Builder dialogBuilder = new SimpleDialog.Builder(BlockActivity.this);
                    dialogBuilder.customView(LayoutInflater.from(BlockActivity.this).inflate(R.layout.dialog_block_manually, null), true);
                    // show() returns the dialog, whose custom view supplies the fields looked up
                    // next. They are stored on the activity, which the listeners below receive.
                    BlockActivity.this.blockDialog = dialogBuilder.show();
                    BlockActivity.this.manualTitle = (TextView) BlockActivity.this.blockDialog.findViewById(R.id.tvManuallyTitle);
                    BlockActivity.this.etNumber = (EditText) BlockActivity.this.blockDialog.findViewById(R.id.etNumber);
                    BlockActivity.this.etNumber.addTextChangedListener(new NumberTextWatcher(BlockActivity.this));
                    BlockActivity.this.etName = (EditText) BlockActivity.this.blockDialog.findViewById(R.id.etName);
                    BlockActivity.this.tvCancel = (TextView) BlockActivity.this.blockDialog.findViewById(R.id.tvCancel);
                    BlockActivity.this.tvCancel.setOnClickListener(new BlockDismissClickListener(BlockActivity.this));
                    BlockActivity.this.tvAdd = (TextView) BlockActivity.this.blockDialog.findViewById(R.id.tvAdd);
                    BlockActivity.this.tvAdd.setOnClickListener(new AddBlockClickListener(BlockActivity.this));
                    // Add starts disabled and greyed out. The watcher on etNumber is attached
                    // before this.
                    BlockActivity.this.tvAdd.setEnabled(false);
                    BlockActivity.this.tvAdd.setTextColor(-3289651);
                    
                    PhoneUtils.applyTypefaces(BlockActivity.this,
                                       new TextView[]{BlockActivity.this.manualTitle},
                                       new TextView[]{BlockActivity.this.tvCancel, BlockActivity.this.tvAdd},
                                       new EditText[]{BlockActivity.this.etName, BlockActivity.this.etNumber});
                }
            }
        };
        builder.buttonsCallback = null;
        builder.show();
    }
}
