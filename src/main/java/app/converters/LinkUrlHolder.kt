package app.converters

/** A link URL annotation; it is saved as it is. */
class LinkUrlHolder
