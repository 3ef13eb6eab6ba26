// Weex bundle of the backend stand-in: the MatchGoal page (the renderer stand-in draws nothing).
