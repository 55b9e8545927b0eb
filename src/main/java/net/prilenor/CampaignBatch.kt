/*
 * List of campaigns paired with a from and to time as Long values.
 */
package net.prilenor

import campaign.Campaign

internal class CampaignBatch(
    val campaigns: List<Campaign>,
    val timeFrom: Long,
    val timeTo: Long
)
