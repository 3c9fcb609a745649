/*
 * Holds rates, showroom address and hours and a whatsapp value as Compose state seeded from
 * SeedData; apply overwrites only what a settings map supplies in usable form.
 */
package com.example.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Live values fetched from the backend catalogue settings (with offline defaults).
 * Kept as Compose-observable state so any screen recomposes when the fetch lands.
 */
object RemoteSettings {
    var rate21 by mutableIntStateOf(SeedData.GOLD_21K_RATE_EGP)
    var rate18 by mutableIntStateOf(SeedData.GOLD_18K_RATE_EGP)
    var address by mutableStateOf(SeedData.SHOWROOM_ADDRESS)
    var hours by mutableStateOf(SeedData.SHOWROOM_HOURS)
    var whatsapp by mutableStateOf("")

    /**
     * An unparsable rate or a blank address or hours keeps the current value; for example, rate21
     * "3,900" fails toIntOrNull. The whatsapp value is taken as given, even when blank.
     */
    fun apply(settings: Map<String, String>) {
        settings["rate21"]?.toIntOrNull()?.let { rate21 = it }
        settings["rate18"]?.toIntOrNull()?.let { rate18 = it }
        settings["address_en"]?.takeIf { it.isNotBlank() }?.let { address = it }
        settings["hours_en"]?.takeIf { it.isNotBlank() }?.let { hours = it }
        settings["whatsapp"]?.let { whatsapp = it }
    }
}
