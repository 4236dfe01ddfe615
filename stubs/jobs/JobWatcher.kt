// Stand-in for the printing plugin's job under another name.
package jobs

typealias JobWatcher = printing.PrintJobHolder
