/*
 * Builds tutorial pages from two parallel resource arrays, pairing the instruction text and image
 * at the same index. The constructor loads both arrays once, and getView inflates a page that
 * bindView fills for its position.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

/**
 * Adapter for the view pager to instantiate the pages
 * in the tutorial activity
 */
public class TutorialPageAdapter extends ViewPagerAdapter {

    private Context ctx;
    private String[] instructions;
    private int[] imageIds;

    public TutorialPageAdapter(Context context) {
        this.ctx = context;
        String[] insts = ctx.getResources().getStringArray(R.array.tutorial_instructions);
        this.instructions = insts;

        // Resource ids are copied out before recycle because the TypedArray must not be used once
        // returned; an entry that is not a resource becomes 0.
        TypedArray arr = ctx.getResources().obtainTypedArray(R.array.tutorial_images);
        imageIds = new int[arr.length()];
        for (int i = 0; i < imageIds.length; i++) {
            imageIds[i] = arr.getResourceId(i, 0);
        }
        arr.recycle();
    }

    @Override
    public View getView(int position, ViewPager pager) {
        View itemView = View.inflate(pager.getContext(), R.layout.layout_page_tutorial, null);
        bindView(itemView, position);
        return itemView;
    }

    private void bindView(View view, int position) {
        TextView textTutorialMessage = ButterKnife.findById(view, R.id.text_tutorial_message);
        textTutorialMessage.setText(instructions[position]);
        ImageView textTutorialImage = ButterKnife.findById(view, R.id.text_tutorial_image);
        textTutorialImage.setImageResource(imageIds[position]);
    }

    @Override
    public int getCount() {
        // The page count follows the instructions array, so the image array needs at least as many
        // entries for every page to bind.
        return instructions.length;
    }
}
