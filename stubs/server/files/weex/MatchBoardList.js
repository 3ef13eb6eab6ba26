// Weex bundle of the backend stand-in: the MatchBoardList page (the renderer stand-in draws nothing).
