/*
 * Hosts the guitar screens by giving FragmentHostActivity an array of three fragment classes: the
 * guitar chooser, the guitar and chord play, in that order.
 */
package com.calsaro.guitarplaymusic;

import android.os.Bundle;

import app.base.FragmentHostActivity;

import app.guitar.ChordPlayFragment;
import app.guitar.GuitarChooserFragment;
import app.guitar.GuitarFragment;

public class Guitar_View_Activity extends FragmentHostActivity {

    @Override
    public Class[] getFragmentClasses() {
        return fragmentClasses2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A field initializer runs when the object is built, before any lifecycle method, so the array
     * already exists when getFragmentClasses is first called.
     */
    public Class[] fragmentClasses2 = new Class[]{GuitarChooserFragment.class, GuitarFragment.class, ChordPlayFragment.class};
}
