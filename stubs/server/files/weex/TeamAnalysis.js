// Weex bundle of the backend stand-in: the TeamAnalysis page (the renderer stand-in draws nothing).
