package campaign

class Campaign(val campaignId: String)
