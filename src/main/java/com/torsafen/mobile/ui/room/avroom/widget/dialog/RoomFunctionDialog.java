/*
 * Bottom dialog listing room functions in a four-column grid. The constructor inflates the layout
 * and wires the adapter and the quit button; onCreate then styles the window to span the width at
 * the bottom over a transparent background. Callers set the role type and listener, then call
 * initData, which asks RoomFunctionModel for that role's enums, appends the extras and turns each
 * into a bean for the adapter. Tapping an item dismisses the dialog before passing its bean to the
 * listener.
 */
package com.torsafen.mobile.ui.room.avroom.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;
import com.torsafen.core.room.bean.RoomFunctionBean;
import com.torsafen.core.room.bean.RoomFunctionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room "more" menu: a grid of the functions the viewer's role allows (see RoomFunctionModel),
 * plus any extra entries passed to initData.
 */
public class RoomFunctionDialog extends AppCompatDialog {
    private final RoomFunctionModel mModel = new RoomFunctionModel();
    private final RoomFunctionAdapter mAdapter = new RoomFunctionAdapter();
    /**
     * Role used when setFunctionType is not called before initData.
     */
    private int mFunctionType = RoomFunctionModel.ROOM_AVERAGEPERSON_IS_CHARM_NO_POSITION;
    private OnFunctionClickListener mListener;

    public RoomFunctionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_room_function);
        RecyclerView recyclerView = findViewById(R.id.rv_bottom_function);
        // findViewById gives null when the layout lacks the view; these checks skip the wiring
        // then instead of throwing.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(mAdapter);
        }
        if (findViewById(R.id.dtv_quit) != null) {
            findViewById(R.id.dtv_quit).setOnClickListener(v -> dismiss());
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomFunctionBean bean = mAdapter.getItem(position);
            // The dialog closes before the listener runs, so the listener sees it already
            // dismissed.
            dismiss();
            if (mListener != null) mListener.onFunctionClick(bean);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Cleared decor padding plus MATCH_PARENT width let the content reach both screen
            // edges; gravity BOTTOM pins it to the bottom.
            window.getDecorView().setPaddingRelative(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * One of the RoomFunctionModel role types (1 owner/admin, 5 user on a mic, 6 other users).
     */
    public void setFunctionType(int functionType) {
        // Takes effect only on the next initData call.
        mFunctionType = functionType;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        mListener = listener;
    }

    public void initData() {
        initData(new ArrayList<>());
    }

    /**
     * Lists the role's functions followed by the extra ones; titles and icons are built now, so a
     * changed public-screen state shows on the next call.
     */
    public void initData(List<RoomFunctionEnum> extra) {
        List<RoomFunctionEnum> functions = new ArrayList<>();
        Collections.addAll(functions, mModel.getRoomFunctionByType(mFunctionType));
        // Extras already listed are skipped, and a repeated extra is added once: role [A, B] with
        // extras [B, C, C] gives [A, B, C].
        if (extra != null) {
            for (RoomFunctionEnum e : extra) {
                if (!functions.contains(e)) functions.add(e);
            }
        }
        List<RoomFunctionBean> beans = new ArrayList<>();
        for (RoomFunctionEnum e : functions) {
            beans.add(mModel.getFunctionBean(e, getContext()));
        }
        // setList replaces the adapter's whole data, so each call rebuilds the grid.
        mAdapter.setList(beans);
    }

    public interface OnFunctionClickListener {
        void onFunctionClick(RoomFunctionBean bean);
    }
}
