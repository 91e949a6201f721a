/*
 * Adds the extras that WebActivity is opened with for an asset's awards page: the function
 * receives the Intent, puts extra_pg as true and extra_url as the asset's awards URL, and returns
 * that Intent.
 */
package com.prinolix.view;

import android.content.Intent;

import com.rentarex.result.AssetData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VodDetailLeftPanel$AwardsIntentInitializer extends Lambda implements Function1 {
    final AssetData assetData;

    VodDetailLeftPanel$AwardsIntentInitializer(AssetData assetData) {
        super(1);
        this.assetData = assetData;
    }

    @Override
    public Object invoke(Object object) {
        return addAwardsExtras((Intent) object);
    }

    public final Intent addAwardsExtras(Intent intent) {
        intent.putExtra("extra_pg", true);
        Intent result = intent.putExtra("extra_url", assetData.getAwardsUrl());
        return result;
    }
}
