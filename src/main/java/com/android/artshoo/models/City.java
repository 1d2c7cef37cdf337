/*
 * Adds nothing to BaseStateCityModel; State holds lists of this type under "cities".
 */
package com.android.artshoo.models;

import androidx.annotation.Keep;

@Keep
public class City extends BaseStateCityModel {


}
