/*
 * An empty BaseObservable subclass that adds no fields or methods.
 */
package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.databinding.BaseObservable;

public class BRIds extends BaseObservable {
}
