/*
 * Renders one inquiry record as the body of a card. A top row holds the inquiry type and the
 * preferred date, the next line joins customer name and phone with a bullet, and notes follow only
 * when they contain visible text. It is an extension on ColumnScope, so it can only be called
 * inside a Column's content, though it lays out its own padded inner Column. All colors and text
 * styles come from MaterialTheme.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.data.InquiryEntity

@Composable
fun ColumnScope.InquiryCardContent(inquiry: InquiryEntity) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the type to the left edge and the date to the right edge of the full
        // width, and Top alignment keeps their first lines level if either wraps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = inquiry.inquiryType,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                text = inquiry.preferredDate,
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "${inquiry.customerName} • ${inquiry.contactPhone}",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )

        // isNotBlank skips notes that are empty or whitespace only, such as "  ", and the spacer
        // sits inside this check so no stray gap is left.
        if (inquiry.notes.isNotBlank()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = inquiry.notes,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
