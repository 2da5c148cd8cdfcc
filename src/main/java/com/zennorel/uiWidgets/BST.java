package com.zennorel.uiWidgets;

/**
 * Binary Search Tree.
 */
public class BST {
	Node root;
	
	/**
	 * Values smaller than p.x go left, equal or larger go right. A null p makes the new node the
	 * root, so callers start from root.
	 */
	void shto(int x,Node p)
	{
		Node n=new Node(x);
		if(p==null) root=n;
		else
		{
			// Attach the new node to the free child instead of replacing the root
			if(p.x>x)
			{
				if(p.l==null) p.l=n;
				else shto(x,p.l);
			}
			else
			{
				if(p.r==null) p.r=n;
				else shto(x,p.r);
			}
		}
	}
	
	void printPreOrder(Node p)
	{
		if(p!=null)
		{
			System.out.println(p.x);
			printPreOrder(p.l);
			printPreOrder(p.r);
		}
	}
	
	void printInOrder(Node p)
	{	
		if(p!=null)
		{
			// Left subtree, node, right subtree: prints the values in ascending order.
			printInOrder(p.l);
			System.out.println(p.x);
			printInOrder(p.r);
		}
	}
	
	void printPostOrder(Node p)
	{
		if(p!=null)
		{
			printPostOrder(p.l);
			printPostOrder(p.r);
			System.out.println(p.x);
		}
	}
	
	void kerko(Node p,int x)
	{
		if(p!=null)
		{
			if(p.x==x) System.out.println("Vlera u gjet");
			else
			{
				if(p.x>x) kerko(p.l,x);
				else kerko(p.r,x);
			}
		}
	}
	
	boolean fshi(Node p,int x)
	{
		boolean z=true;	//Vlera qe do te kthejme, e marrim true by default
		if(p==null) z=false;
		else
		{
			if(p.x==x)
			{
				if(p.l==null && p.r==null)
				{
					unlink(p,null);
					return z;
				}
				else
				{	
					if(p.l!=null && p.r!=null)
					{
						// Takes the smallest value of the right subtree, then removes that value
						// from there, so the ordering still holds.
						p.x=min(p.r);
						fshi(p.r,p.x);
						return z;
					}
					else
					{
						if(p.l!=null)
						{
							unlink(p,p.l);
							return z;
						}
						else
						{
							if(p.r!=null)
							{
								unlink(p,p.r);
								return z;
							}
						}	
					}	
				}
			}
			else
			{
				if(p.x>x) z=fshi(p.l,x);
				else z=fshi(p.r,x);
			}
		}
		return z;
	
	}
	
	/**
	 * Puts c where p hangs, in p's parent or at the root. The parent is found by walking from the
	 * root the way shto placed p, and by reference, so an equal value copied above p is passed.
	 */
	void unlink(Node p,Node c)
	{
		if(p==root) root=c;
		else
		{
			Node t=root;
			while(t.l!=p && t.r!=p) t=(t.x>p.x)?t.l:t.r;
			if(t.l==p) t.l=c;
			else t.r=c;
		}
	}
	
	int min(Node p)
	{
		// p must not be null. The leftmost node holds the smallest value.
		if(p.l==null) return p.x;
		else return min(p.l);
	}

	public static void main(String[] args) {
		
	}

}
