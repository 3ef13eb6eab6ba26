// Weex bundle of the backend stand-in: the MallList page (the renderer stand-in draws nothing).
