/*
 * Shows today's 21K and 18K gold rates with the showroom address and hours. The values are read
 * from RemoteSettings, which is Compose state, so the bar redraws when a catalog sync applies new
 * settings.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.example.data.RemoteSettings
import java.util.Locale

@Composable
fun GoldRateTickerBar() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .testTag("gold_rate_ticker"),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    ) {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("21K  EGP ${formatEgp(RemoteSettings.rate21)}/g", style = MaterialTheme.typography.labelLarge)
                Text("18K  EGP ${formatEgp(RemoteSettings.rate18)}/g", style = MaterialTheme.typography.labelLarge)
            }
            Text(RemoteSettings.address, style = MaterialTheme.typography.bodySmall)
            Text(RemoteSettings.hours, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Groups thousands with commas: 248500 becomes "248,500". */
fun formatEgp(amount: Long): String = String.format(Locale.US, "%,d", amount)

fun formatEgp(amount: Int): String = formatEgp(amount.toLong())
