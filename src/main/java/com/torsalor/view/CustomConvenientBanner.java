package com.torsalor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * The picture banner of the goods and sale event screens, declared in their layouts.
 */
public class CustomConvenientBanner<T> extends ConvenientBanner<T> {

    public CustomConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
