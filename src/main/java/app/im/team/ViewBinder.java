/*
 * Fills a row of three or four TextViews over a coloured banner from ItemSpec descriptions. Each
 * ItemSpec carries a visibility flag, an optional drawable resource, a colour resource, and either
 * a string resource or a literal string. bindTriple sets the banner colour and the left, middle
 * and right views; bindQuad calls it first and then treats the fourth view like the right one.
 * Icons are sized to 30 times the density reported by ScreenUtils, so at density 3.0 they are 90
 * by 90 pixels.
 */
package app.im.team;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util.ScreenUtils;

public class ViewBinder
{
    /**
     * No setters exist, so a spec is fixed once built; each constructor sets one of text and
     * textRes and leaves the other null or 0.
     */
    public static class ItemSpec
    {
        private int drawableRes;
        private String text;
        private int textRes;

        private int colorRes;
        private boolean visible;

        /**
         * A hidden placeholder; the int literals select the string-resource constructor, so text
         * is null and every id is -1.
         */
        public static final ItemSpec EMPTY = new ItemSpec(false, -1, -1,-1);

        public ItemSpec(boolean isVisible, int icon, String text, int color)
        {
            this.visible = isVisible;
            this.drawableRes = icon;
            this.text = text;
            this.colorRes = color;

        }

        public ItemSpec(boolean isVisible, int icon, int textRes, int color)
        {
            this.visible = isVisible;
            this.drawableRes = icon;
            this.textRes = textRes;
            this.colorRes = color;
        }

        /**
         * The accessors are static and read the given spec's fields directly; a null spec throws
         * NullPointerException.
         */
        public static boolean isVisible(ItemSpec data)
        {
            return data.visible;
        }

        public static int getTextRes(ItemSpec data)
        {
            return data.textRes;
        }

        public static String getText(ItemSpec data)
        {
            return data.text;
        }

        public static int getColorRes(ItemSpec data)
        {
            return data.colorRes;
        }

        public static int getDrawableRes(ItemSpec data)
        {
            return data.drawableRes;
        }
    }

    public static void bindTriple(ItemSpec leftSpec,
            ItemSpec middleSpec,
            ItemSpec rightSpec,
            int bannerColor,
            View bannerView,
            TextView leftView,
            TextView middleView,
            TextView rightView)
    {
        // bannerColor is a colour resource id, resolved through the banner view's resources.
        bannerView.setBackgroundColor(bannerView.getResources().getColor(bannerColor));
        int winIconWidth = (int) (30.0f * ScreenUtils.getDensity());
        if (ItemSpec.isVisible(leftSpec))
        {
            leftView.setVisibility(View.VISIBLE);
            // A positive textRes wins over the literal text, and the colour is applied only when
            // one of them sets text. The left item never shows a drawable.
            if (ItemSpec.getTextRes(leftSpec) > 0)
            {
                leftView.setText(ItemSpec.getTextRes(leftSpec));
                leftView.setTextColor(leftView.getResources().getColor(ItemSpec.getColorRes(leftSpec)));
            }
            else if (!TextUtils.isEmpty(ItemSpec.getText(leftSpec)))
            {
                leftView.setText(ItemSpec.getText(leftSpec));
                leftView.setTextColor(leftView.getResources().getColor(ItemSpec.getColorRes(leftSpec)));
            }
        }
        else
        {
            // INVISIBLE keeps the view's space in the layout, so the other items do not shift.
            // Neither this branch nor a visible spec without text clears text or drawables set by
            // an earlier bind.
            leftView.setVisibility(View.INVISIBLE);
        }

        if (ItemSpec.isVisible(middleSpec))
        {
            middleView.setVisibility(View.VISIBLE);
            if (ItemSpec.getDrawableRes(middleSpec) > 0)
            {
                Drawable winDrawable = middleView.getResources().getDrawable(ItemSpec.getDrawableRes(middleSpec));
                winDrawable.setBounds(0, 0, winIconWidth, winIconWidth);
                // The middle icon goes to the left of the text; setCompoundDrawables uses the
                // drawable's bounds as they are, which is why setBounds runs first.
                middleView.setCompoundDrawables(winDrawable, null, null, null);
            }
            if (ItemSpec.getTextRes(middleSpec) > 0)
            {
                middleView.setText(ItemSpec.getTextRes(middleSpec));
                middleView.setTextColor(middleView.getResources().getColor(ItemSpec.getColorRes(middleSpec)));
            }
            else if (!TextUtils.isEmpty(ItemSpec.getText(middleSpec)))
            {
                middleView.setText(ItemSpec.getText(middleSpec));
                middleView.setTextColor(leftView.getResources().getColor(ItemSpec.getColorRes(middleSpec)));
            }
        }
        else
        {
            middleView.setVisibility(View.INVISIBLE);
        }

        if (ItemSpec.isVisible(rightSpec))
        {
            rightView.setVisibility(View.VISIBLE);
            if (ItemSpec.getDrawableRes(rightSpec) > 0)
            {
                Drawable winDrawable = middleView.getResources().getDrawable(ItemSpec.getDrawableRes(rightSpec));
                winDrawable.setBounds(0, 0, winIconWidth, winIconWidth);
                // The right item puts its icon after the text, on the right side.
                rightView.setCompoundDrawables(null, null, winDrawable, null);
            }

            if (ItemSpec.getTextRes(rightSpec) > 0)
            {
                rightView.setText(ItemSpec.getTextRes(rightSpec));
                rightView.setTextColor(rightView.getResources().getColor(ItemSpec.getColorRes(rightSpec)));
            }
            else if (!TextUtils.isEmpty(ItemSpec.getText(rightSpec)))
            {
                rightView.setText(ItemSpec.getText(rightSpec));
                rightView.setTextColor(leftView.getResources().getColor(ItemSpec.getColorRes(rightSpec)));
            }
        }
        else
        {
            rightView.setVisibility(View.INVISIBLE);
        }
    }

    public static void bindQuad(ItemSpec leftSpec,
            ItemSpec middleSpec,
            ItemSpec rightSpec,
            ItemSpec rightRightSpec,
            int bannerColor,
            View bannerView,
            TextView leftView,
            TextView middleView,
            TextView rightView,
            TextView rightRightView)
    {
        // Sets the banner and the first three items, then binds the fourth with the same rules as
        // the right item.
        bindTriple(leftSpec, middleSpec, rightSpec, bannerColor, bannerView, leftView, middleView, rightView);
        // Recomputed here because bindTriple keeps its icon size local.
        int winIconWidth = (int) (30.0f * ScreenUtils.getDensity());
        if (ItemSpec.isVisible(rightRightSpec))
        {
            rightRightView.setVisibility(View.VISIBLE);
            if (ItemSpec.getDrawableRes(rightRightSpec) > 0)
            {
                Drawable winDrawable = middleView.getResources().getDrawable(ItemSpec.getDrawableRes(rightRightSpec));
                winDrawable.setBounds(0, 0, winIconWidth, winIconWidth);
                rightRightView.setCompoundDrawables(null, null, winDrawable, null);
            }

            if (ItemSpec.getTextRes(rightRightSpec) > 0)
            {
                rightRightView.setText(ItemSpec.getTextRes(rightRightSpec));
                rightRightView.setTextColor(rightView.getResources().getColor(ItemSpec.getColorRes(rightRightSpec)));

            }
            else if (!TextUtils.isEmpty(ItemSpec.getText(rightRightSpec)))
            {
                rightRightView.setText(ItemSpec.getText(rightRightSpec));
                rightRightView.setTextColor(leftView.getResources().getColor(ItemSpec.getColorRes(rightRightSpec)));
            }
        }
        else
        {
            rightRightView.setVisibility(View.INVISIBLE);
        }
    }

}
