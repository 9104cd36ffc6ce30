/*
 * Bottom sheet of bill filters: gift, type, person and date-range controls are filled from a
 * BillSelectorBean passed through getInstance, and an updated bean goes to OnSelectConfirmListener
 * on confirm. Both date fields open a TimePickerDialog built from one shared builder, and
 * datePickerType tells onDateSet which field to write. Picked dates live in the two millisecond
 * fields until confirm copies them, with the radio indexes and typed text, into the bean. A start
 * date later than the end date is rejected with a toast.
 */
package com.torsafen.mobile.ui.me.wallet.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.torsafen.core.R;
import com.torsafen.core.bean.BillSelectorBean;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.base.fragment.BaseDialogFragment;
import com.torsafen.mobile.utils.QuickClickListener;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BillSelectorDialog extends BaseDialogFragment implements OnDateSetListener {
    private RadioGroup giftRg;
    private RadioGroup typeRg;
    private EditText peopleEt;
    private TextView dateStartTv;
    private TextView dateEndTv;
    private OnSelectConfirmListener onSelectConfirmListener;
    /**
     * Radio ids in index order; the bean's giftSel indexes this array, so it must be 0 or 1.
     */
    private int[] giftRbIds = new int[] {R.id.bill_filter_gift_rbA, R.id.bill_filter_gift_rbB};

    /**
     * Same mapping for typeSel, which must be 0, 1 or 2.
     */
    private int[] typeRbIds = new int[] {R.id.bill_filter_type_rbA, R.id.bill_filter_type_rbB, R.id.bill_filter_type_rbC};

    private BillSelectorBean selectorBean;

    private int datePickerType = 0;//0:开始， 1:结束
    /**
     * 0 means no date chosen: getDateShowText shows it as empty text and the confirm check skips
     * it.
     */
    private long selectEndDateMillseconds;
    private long selectStartDateMillseconds;
    private TimePickerDialog.Builder dateDialogBuilder;

    public static BillSelectorDialog getInstance(@IntRange(from = 0, to = 2) int filterStyle, BillSelectorBean selectorBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", filterStyle);
        bundle.putSerializable("selected", selectorBean);
        BillSelectorDialog dialog = new BillSelectorDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is usable because the DialogFragment creates its dialog before onCreateView;
        // the window becomes transparent, screen-wide, bottom-aligned and uses the
        // BottomPortraitAnimation style.
        Window win = getDialog().getWindow();
        ViewGroup viewGroup = win.findViewById(android.R.id.content);
        View dialog = inflater.inflate(R.layout.dialog_bill_selector, viewGroup, false);
        Context context = getContext();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setWindowAnimations(R.style.BottomPortraitAnimation);
        win.setLayout(DisplayUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);

        setCancelable(true);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View fragmentGiftLL = view.findViewById(R.id.bill_filter_gift_LL);
        view.findViewById(R.id.bill_filter_user_LL);
        View fragmentDateLL = view.findViewById(R.id.bill_filter_date_LL);
        TextView resetTv = view.findViewById(R.id.bill_select_rest);
        Bundle arguments = getArguments();
        // Arguments come from getInstance; if none were set, this line throws a
        // NullPointerException.
        int type = arguments.getInt("type", 0);
        // Types 0 and 1 both pass true to disappearVisible for the gift and date sections; type 2
        // or any other value leaves the layout as inflated.
        switch (type) {
            case 0:
                ViewToolsExtKt.disappearVisible(fragmentGiftLL, true);
                ViewToolsExtKt.disappearVisible(fragmentDateLL, true);
                break;
            case 1:
                ViewToolsExtKt.disappearVisible(fragmentGiftLL, true);
                ViewToolsExtKt.disappearVisible(fragmentDateLL, true);
                break;
        }

        giftRg = view.findViewById(R.id.bill_filter_gift_RG);
        typeRg = view.findViewById(R.id.bill_filter_type_RG);
        peopleEt = view.findViewById(R.id.bill_filter_user_et);
        dateStartTv = view.findViewById(R.id.bill_filter_date_start_tv);
        dateEndTv = view.findViewById(R.id.bill_filter_date_end_tv);
        selectorBean = (BillSelectorBean) arguments.getSerializable("selected");
        if (selectorBean != null) {
            // A stored index outside the id arrays throws ArrayIndexOutOfBoundsException here.
            giftRg.check(giftRbIds[selectorBean.getGiftSel()]);
            typeRg.check(typeRbIds[selectorBean.getTypeSel()]);
            peopleEt.setText(selectorBean.getPeopleInput());

            selectStartDateMillseconds = selectorBean.getDateStart();
            dateStartTv.setText(getDateShowText(selectStartDateMillseconds));
            selectEndDateMillseconds = selectorBean.getDateEnd();
            dateEndTv.setText(getDateShowText(selectEndDateMillseconds));
        } else {
            // Without a bean a new one is made; on a first creation both fields are still 0, so
            // these checks copy dates only when the view is rebuilt on the same instance.
            selectorBean = new BillSelectorBean();
            if (selectStartDateMillseconds != 0) {
                dateStartTv.setText(getDateShowText(selectStartDateMillseconds));
                selectorBean.setDateStart(selectStartDateMillseconds);
            }
            if (selectEndDateMillseconds != 0) {
                dateEndTv.setText(getDateShowText(selectEndDateMillseconds));
                selectorBean.setDateEnd(selectEndDateMillseconds);
            }
        }

        // One builder serves both date fields; each click builds a fresh picker from it, which
        // reports back through onDateSet.
        dateDialogBuilder = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId(getString(R.string.日期选择))
                .setThemeColor(getResources().getColor(R.color.line_background))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.colorPrimary))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setCancelStringId(getString(R.string.Cancel))
                .setSureStringId(getString(R.string.Confirm))
                .setYearText(getString(R.string.年))
                .setMonthText(getString(R.string.月))
                .setDayText(getString(R.string.日))
                .setHourText(getString(R.string.时))
                .setMinuteText(getString(R.string.分))
                .setCallBack(this);
        dateStartTv.setOnClickListener(v -> {
            // datePickerType is set before show so onDateSet knows which field the picked date
            // belongs to.
            datePickerType = 0;
            dateDialogBuilder.build().show(getChildFragmentManager(), TimePickerDialog.class.getSimpleName());
        });
        dateEndTv.setOnClickListener(v -> {
            datePickerType = 1;
            dateDialogBuilder.build().show(getChildFragmentManager(), TimePickerDialog.class.getSimpleName());
        });

        // Reset changes only the controls and the date fields; the bean is not touched until
        // confirm.
        resetTv.setOnClickListener(v -> {
            giftRg.check(R.id.bill_filter_gift_rbA);
            typeRg.check(R.id.bill_filter_type_rbA);
            peopleEt.setText("");
            dateEndTv.setText("");
            dateStartTv.setText("");
            selectStartDateMillseconds = 0l;
            selectEndDateMillseconds = 0l;
        });

        // Only onSingleClick does the work; onFastClick is left empty.
        view.findViewById(R.id.bill_filter_confirm).setOnClickListener(new QuickClickListener() {
            @Override
            public void onFastClick() {

            }

            @Override
            public void onSingleClick() {
                if (onSelectConfirmListener != null) {
                    // The checked id is mapped back to its index; if it matches none, e.g. -1 with
                    // nothing checked, the bean keeps its previous index.
                    int checkedRadioButtonId = giftRg.getCheckedRadioButtonId();
                    for (int i = 0; i < giftRbIds.length; i++) {
                        if (giftRbIds[i] == checkedRadioButtonId) {
                            selectorBean.setGiftSel(i);
                            break;
                        }
                    }

                    checkedRadioButtonId = typeRg.getCheckedRadioButtonId();
                    for (int i = 0; i < typeRbIds.length; i++) {
                        if (typeRbIds[i] == checkedRadioButtonId) {
                            selectorBean.setTypeSel(i);
                            break;
                        }
                    }

                    selectorBean.setDateStart(selectStartDateMillseconds);
                    selectorBean.setDateEnd(selectEndDateMillseconds);
                    selectorBean.setPeopleInput(peopleEt.getText().toString());
                    // Both dates must be set for the check: start 2000 with end 1000 shows the
                    // toast and returns without calling the listener, while start 2000 with end 0
                    // passes.
                    if (selectStartDateMillseconds > 0 && selectEndDateMillseconds != 0 && selectStartDateMillseconds > selectEndDateMillseconds) {
                        SingleToastUtil.showToast(getContext().getString(R.string.开始时间不得大于结束时间));
                        return;
                    }
                    onSelectConfirmListener.onConfirm(selectorBean);
                }
            }
        });
    }

    public void setOnSelectConfirmListener(OnSelectConfirmListener onSelectConfirmListener) {
        this.onSelectConfirmListener = onSelectConfirmListener;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Any value other than 1 is treated as the start date.
        if (datePickerType == 1) {
            selectEndDateMillseconds = millseconds;
            dateEndTv.setText(getDateShowText(millseconds));
        } else {
            selectStartDateMillseconds = millseconds;
            dateStartTv.setText(getDateShowText(millseconds));
        }
    }

    @NonNull
    public final String getDateShowText(long millseconds) {
        // Locale.US keeps the digits ASCII, and the default time zone makes the shown day follow
        // the device's local calendar; 0 gives "" rather than a 1970 date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        return millseconds == 0 ? "" : sdf.format(new Date(millseconds));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The builder holds this fragment as its callback, so clearing it drops that reference
        // once the fragment is destroyed.
        if (dateDialogBuilder != null) {
            dateDialogBuilder.setCallBack(null);
            dateDialogBuilder = null;
        }
    }

    public interface OnSelectConfirmListener {
        void onConfirm(BillSelectorBean billSelectorBean);
    }
}
