package campaign

class Stat(val campaignId: String, val name: String)
