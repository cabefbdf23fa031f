/*
 * Plain holder of one page position; the class has no behaviour.
 */
package events

class GoToChartPage(val position: Int)
