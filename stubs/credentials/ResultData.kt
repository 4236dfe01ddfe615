// Stand-in for a credential response.
package credentials

class ResultData
