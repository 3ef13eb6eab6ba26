// Weex bundle of the backend stand-in: the MatchAnalysis page (the renderer stand-in draws nothing).
